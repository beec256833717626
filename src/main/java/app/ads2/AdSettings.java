package app.ads2;

import com.norralin.speedometer.car.speedlimit.compass.R;

import model.DialItem;

import java.util.ArrayList;

/**
 * Holds process-wide static state: the compass dials, and the flag that has the speedometer screen
 * recreate itself on its next resume. The instance has no fields of its own, so every accessor
 * reads or writes the statics.
 */
public final class AdSettings {
    public static ArrayList<DialItem> dials;
    public static boolean recreatePending;
    public static final AdSettings instance = new AdSettings();
    /**
     * No setter for this flag is present here, so it stays false unless code elsewhere sets the
     * field directly.
     */
    public static boolean active;

    static {
        dials = new ArrayList<>();
    }

    public final boolean getActive() {
        return active;
    }

    /**
     * Fills the list with 21 dials when it is empty and returns the same shared list, not a
     * copy. If a caller clears it, the next call refills it. If the list already has items, none
     * are added.
     */
    public final ArrayList<DialItem> getDials() {
        if (dials.isEmpty()) {
            dials.add(new DialItem(R.drawable.ad_format1));
            dials.add(new DialItem(R.drawable.ad_format2));
            dials.add(new DialItem(R.drawable.ad_format3));
            dials.add(new DialItem(R.drawable.ad_format4));
            dials.add(new DialItem(R.drawable.ad_format5));
            dials.add(new DialItem(R.drawable.ad_format6));
            dials.add(new DialItem(R.drawable.ad_format7));
            dials.add(new DialItem(R.drawable.ad_format8));
            dials.add(new DialItem(R.drawable.ad_format9));
            dials.add(new DialItem(R.drawable.ad_format10));
            dials.add(new DialItem(R.drawable.ad_format11));
            dials.add(new DialItem(R.drawable.ad_format12));
            dials.add(new DialItem(R.drawable.ad_format13));
            dials.add(new DialItem(R.drawable.ad_format14));
            dials.add(new DialItem(R.drawable.ad_format15));
            dials.add(new DialItem(R.drawable.ad_format16));
            dials.add(new DialItem(R.drawable.ad_format17));
            dials.add(new DialItem(R.drawable.ad_format18));
            dials.add(new DialItem(R.drawable.ad_format19));
            dials.add(new DialItem(R.drawable.ad_format20));
            dials.add(new DialItem(R.drawable.ad_format21));
        }
        return dials;
    }

    public final boolean getRecreatePending() {
        return recreatePending;
    }

    public final void setRecreatePending(boolean value) {
        recreatePending = value;
    }
}
