package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.R;

/**
 * Styles, by name.
 */
public abstract class StyleResources {

    public static final int dialogTheme = R.style.dialogTheme;
}
