package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import s0.a_2;

/**
 * Singleton: the constructor is private, and INSTANCE is created once when the class initializes.
 */
public final class MiscUtils {

    public static final MiscUtils INSTANCE;

    public final Drawable resolveDrawable(Context context, Integer resId) {
        return resId == null ? null : a_2.e(context, resId);
    }

    public final void logMessage(String text, String tag) {
        String message = "logIt: " + text;
        Log.d(tag, message);
    }

    /**
     * Both fine and coarse location must pass. The method returns false on the first a_2.a result
     * other than 0.
     */
    public final boolean hasLocationPermission(Context context) {
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        boolean allGranted = true;
        for (int i = 0; i < 2; ++i) {
            String permission = permissions[i];
            int result = a_2.a(context, permission);
            if (result != 0) return false;

        }

        return allGranted;
    }

    /**
     * A BitmapDrawable yields its own backing bitmap, not a copy. Any other drawable is drawn at
     * its intrinsic size, which also resets its bounds. A drawable without an intrinsic size (-1)
     * makes createBitmap throw, and null is returned.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        try {
            if (drawable == null) {
                return null;
            } else if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: mask 1 logs under "cvv" whatever tag was passed.
     */
    public static void logMessage(MiscUtils instance, String text, String tag, int mask, Object marker) {
        // Bit 0 of the mask selects the default tag
        if ((mask & 1) != 0) {
            tag = "cvv";
        }

        instance.logMessage(text, tag);
    }

    /**
     * A value of -1 means no time and gives "". Locale.US keeps digits and month names fixed, but
     * the time zone is still the device default.
     */
    public final String formatDate(long millis, String pattern) {
        return (millis != -1L) ? new SimpleDateFormat(pattern, Locale.US).format(new Date(millis)) : "";
    }

    private MiscUtils() {
    }

    static {
        MiscUtils instance = new MiscUtils();
        INSTANCE = instance;
    }

}
