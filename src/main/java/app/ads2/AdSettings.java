package app.ads2;

import com.norralin.speedometer.car.speedlimit.compass.R;

import model.AdFormatItem;

import java.util.ArrayList;

/**
 * Holds process-wide static ad state. The instance has no fields of its own, so every accessor
 * reads or writes the statics.
 */
public final class AdSettings {
    public static ArrayList<AdFormatItem> adFormats;
    public static boolean enabled;
    public static final AdSettings instance = new AdSettings();
    /**
     * No setter for this flag is present here, so it stays false unless code elsewhere sets the
     * field directly.
     */
    public static boolean active;

    static {
        adFormats = new ArrayList<>();
    }

    public final boolean getActive() {
        return active;
    }

    /**
     * Fills the list with 21 formats when it is empty and returns the same shared list, not a
     * copy. If a caller clears it, the next call refills it. If the list already has items, none
     * are added.
     */
    public final ArrayList<AdFormatItem> getAdFormats() {
        if (adFormats.isEmpty()) {
            adFormats.add(new AdFormatItem(R.drawable.ad_format1));
            adFormats.add(new AdFormatItem(R.drawable.ad_format2));
            adFormats.add(new AdFormatItem(R.drawable.ad_format3));
            adFormats.add(new AdFormatItem(R.drawable.ad_format4));
            adFormats.add(new AdFormatItem(R.drawable.ad_format5));
            adFormats.add(new AdFormatItem(R.drawable.ad_format6));
            adFormats.add(new AdFormatItem(R.drawable.ad_format7));
            adFormats.add(new AdFormatItem(R.drawable.ad_format8));
            adFormats.add(new AdFormatItem(R.drawable.ad_format9));
            adFormats.add(new AdFormatItem(R.drawable.ad_format10));
            adFormats.add(new AdFormatItem(R.drawable.ad_format11));
            adFormats.add(new AdFormatItem(R.drawable.ad_format12));
            adFormats.add(new AdFormatItem(R.drawable.ad_format13));
            adFormats.add(new AdFormatItem(R.drawable.ad_format14));
            adFormats.add(new AdFormatItem(R.drawable.ad_format15));
            adFormats.add(new AdFormatItem(R.drawable.ad_format16));
            adFormats.add(new AdFormatItem(R.drawable.ad_format17));
            adFormats.add(new AdFormatItem(R.drawable.ad_format18));
            adFormats.add(new AdFormatItem(R.drawable.ad_format19));
            adFormats.add(new AdFormatItem(R.drawable.ad_format20));
            adFormats.add(new AdFormatItem(R.drawable.ad_format21));
        }
        return adFormats;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
