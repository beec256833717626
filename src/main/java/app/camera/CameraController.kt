package app.camera

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the back camera's preview in a PreviewView while the activity that owns it is started,
 * until unbindCamera.
 */
class CameraController {
    private var cameraController: LifecycleCameraController? = null

    /**
     * context is the activity showing previewView; the preview follows its lifecycle.
     */
    fun attach(context: Context, previewView: PreviewView) {
        val controller = LifecycleCameraController(context)
        controller.bindToLifecycle(context as LifecycleOwner)
        previewView.controller = controller
        cameraController = controller
    }

    fun unbindCamera() {
        cameraController?.unbind()
        cameraController = null
    }
}
