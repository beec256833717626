package app.ads2;

import app.resources.DrawableResources;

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
            adFormats.add(new AdFormatItem(DrawableResources.adFormat1));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat2));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat3));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat4));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat5));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat6));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat7));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat8));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat9));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat10));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat11));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat12));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat13));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat14));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat15));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat16));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat17));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat18));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat19));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat20));
            adFormats.add(new AdFormatItem(DrawableResources.adFormat21));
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
