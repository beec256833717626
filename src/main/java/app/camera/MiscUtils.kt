/*
 * Stateless helpers for the screens: turning resources and drawables into images, debug logging,
 * the location-permission check MapLocationController runs before enabling the my-location layer,
 * and date formatting.
 */
package app.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MiscUtils {

    /**
     * A null resource id yields null without touching the context.
     */
    fun resolveDrawable(context: Context, resId: Int?): Drawable? =
        if (resId == null) null else ContextCompat.getDrawable(context, resId)

    /**
     * Example: without a tag, the message is logged under "cvv".
     */
    @JvmOverloads
    fun logMessage(text: String, tag: String = "cvv") {
        // Every message is prefixed, so logMessage("start") writes "logIt: start".
        val message = "logIt: $text"
        Log.d(tag, message)
    }

    /**
     * Both fine and coarse location must pass. The method returns false on the first
     * checkSelfPermission result other than PERMISSION_GRANTED.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val permissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * Returns null for a null drawable or when any step throws; a BitmapDrawable's own bitmap is
     * returned without a copy.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        return try {
            if (drawable == null) {
                null
            } else if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                // Other drawables are drawn onto a new bitmap of their intrinsic size; one without
                // an intrinsic size (-1) makes createBitmap throw, so the result is null.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * -1 means no time and gives an empty string; the US locale keeps digits and month names
     * independent of the device language.
     */
    fun formatDate(millis: Long, pattern: String): String =
        if (millis != -1L) SimpleDateFormat(pattern, Locale.US).format(Date(millis)) else ""
}
