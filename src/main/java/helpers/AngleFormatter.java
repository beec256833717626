package helpers;

import android.content.Context;

/**
 * Heading text: the whole degrees and the nearest of the eight compass points, e.g. "123° SE".
 */
public final class AngleFormatter {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public AngleFormatter(Context context) {
    }

    public String format(float azimuth) {
        int degrees = Math.round(azimuth) % 360;
        return degrees + "° " + POINTS[Math.round(degrees / 45f) % 8];
    }
}
