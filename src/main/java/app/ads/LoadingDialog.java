/*
 * Wraps a non-cancelable progress dialog shown while an ad loads. Its show and dismiss calls do
 * nothing when the dialog is missing or the activity is finishing or destroyed, and they print any
 * error instead of throwing it.
 */
package app.ads;

import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.ProgressCardBinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog {
    public final Activity activity;
    public final AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialogTheme);
        ProgressCardBinding binding = ProgressCardBinding.inflate(LayoutInflater.from(activity), null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        builder.setView(binding.getRoot());
        AlertDialog mDialog = builder.create();
        // Neither a back press nor an outside touch closes it; only the dismiss calls do.
        mDialog.setCancelable(false);
        Intrinsics.checkNotNull(activity);
        // Both sizes come from the screen width: on a screen 1080 pixels wide, the dialog is 864
        // by 432 pixels.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8d);
        int height = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.4d);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent drawable is replaced at once by the dialog_background resource, and
            // setLayout fixes the size computed above.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(width, height);
        }
        mDialog.setCanceledOnTouchOutside(false);
        this.dialog = mDialog;
    }

    /**
     * Checks the activity given at construction; dismissIfSafe checks the caller's activity
     * instead, and that is the one the controller uses.
     */
    public final void dismiss() {
        try {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                Activity activity = this.activity;
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        if (!activity.isDestroyed()) {
                            this.dialog.dismiss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissIfSafe(Activity activity) {
        try {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null && alertDialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips a dialog that is already showing, so repeated calls don't stack, and skips any
     * activity that is finishing or destroyed, where no window can be added.
     */
    public final void show(Activity activity) {
        try {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog == null || alertDialog.isShowing() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
