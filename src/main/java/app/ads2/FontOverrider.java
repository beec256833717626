/*
 * Replaces a static Typeface field, looked up by name, through reflection. setTypefaceFromAsset
 * loads the font from the app's assets first; failures are printed and not thrown.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public abstract class FontOverrider {
    public static void setTypefaceField(String fieldName, Typeface newTypeface) {
        try {
            Field declaredField = Typeface.class.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // A null target works only for a static field.
            declaredField.set(null, newTypeface);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    public static void setTypefaceFromAsset(Context context, String fieldName, String relationalAssetPath) {
        setTypefaceField(fieldName, Typeface.createFromAsset(context.getAssets(), relationalAssetPath));
    }
}
