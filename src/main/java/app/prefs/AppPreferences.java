/*
 * Reads and writes settings in the private "app_preferences" file. Each getter supplies its own
 * default when the key is missing. Each setter saves with apply(), so a read right after it sees
 * the new value in memory while the disk write may still be pending.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;


import com.norralin.speedometer.car.speedlimit.compass.R;

/**
 * The user's settings and the app's flags, kept in one SharedPreferences file. Colour and image
 * values are resource ids.
 */
public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // Android hands back one shared object per file name, so separate AppPreferences instances
        // all see the same values.
        this.prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** Generic counters, such as the interstitial frequency counts; 0 when unset. */
    public int getInt(String key) {
        // Any key is accepted. If the key holds a value that is not an int, getInt throws
        // ClassCastException rather than returning 0.
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Set by billing; true removes the ads. */
    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean("premium", premium).apply();
    }

    public boolean isConsentAccepted() {
        return prefs.getBoolean("consent_accepted", false);
    }

    /**
     * Kept apart from the enabled flag and also false by default, so an untouched install reads as
     * neither set nor enabled.
     */
    public boolean isNightModeSet() {
        return prefs.getBoolean("night_mode_set", false);
    }

    public void setNightModeSet(boolean set) {
        prefs.edit().putBoolean("night_mode_set", set).apply();
    }

    public boolean isNightModeEnabled() {
        return prefs.getBoolean("night_mode_enabled", false);
    }

    public void setNightModeEnabled(boolean enabled) {
        prefs.edit().putBoolean("night_mode_enabled", enabled).apply();
    }

    public String getLanguageCode() {
        // Falls back to "en" when nothing was chosen, which LocaleWrapper turns into an English
        // Locale.
        return prefs.getString("language_code", "en");
    }

    public void setLanguageCode(String code) {
        // Stores only the code. The name, the locale and the selected flag each have their own key
        // and setter, so a language change must set each one.
        prefs.edit().putString("language_code", code).apply();
    }

    public String getLanguageName() {
        return prefs.getString("language_name", "English");
    }

    public void setLanguageName(String name) {
        prefs.edit().putString("language_name", name).apply();
    }

    public void setLanguageLocale(String locale) {
        prefs.edit().putString("language_locale", locale).apply();
    }

    public void setLanguageSelected(boolean selected) {
        prefs.edit().putBoolean("language_selected", selected).apply();
    }

    public void setLanguageScreenOpened(boolean opened) {
        prefs.edit().putBoolean("language_screen_opened", opened).apply();
    }

    /** A colour resource id. */
    public int getThemeColor() {
        // The default is the accent colour's resource id, not a colour value.
        return prefs.getInt("theme_color", R.color.accent);
    }

    /** A drawable resource id, one of the compass dials. */
    public int getCompassImage() {
        // The default dial is the ad_format1 drawable; setCompassImage stores whatever id it is
        // given, unchecked.
        return prefs.getInt("compass_image", R.drawable.ad_format1);
    }

    public void setCompassImage(int image) {
        prefs.edit().putInt("compass_image", image).apply();
    }

    public boolean isMetricUnits() {
        return prefs.getBoolean("metric_units", true);
    }

    public int getMeterStyle() {
        return prefs.getInt("meter_style", 0);
    }

    public boolean isAlternateMeter() {
        return prefs.getBoolean("alternate_meter", false);
    }

    /** The speedometer scale: 1 is the car range. */
    public int getSpeedScale() {
        return prefs.getInt("speed_scale", 1);
    }

    /** -1 when no limit is set. */
    public int getSpeedLimit() {
        return prefs.getInt("speed_limit", -1);
    }

    public void setSpeedLimit(int limit) {
        prefs.edit().putInt("speed_limit", limit).apply();
    }

    /** "kmph", "mph" or "knot". */
    public String getSpeedUnit() {
        return prefs.getString("speed_unit", "kmph");
    }

    public void setSpeedUnit(String unit) {
        // Stored as given, with no check that it is one of the three units the getter lists.
        prefs.edit().putString("speed_unit", unit).apply();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notification_enabled", true);
    }

    public void setDialogOpen(boolean open) {
        prefs.edit().putBoolean("dialog_open", open).apply();
    }
}
