/*
 * Tests AppPreferences as one store that several screens share. The first test checks the defaults
 * a fresh install reads. The second writes values through one instance and reads them back through
 * a separate instance over the same Application, as different screens would. Each value type
 * involved gets one round trip: a boolean, strings, the speed limit and a counter under a caller's
 * key.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.core.content.ContextCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsAreWhatTheReadersExpect() {
        AppPreferences prefs = new AppPreferences(app);
        assertEquals(-1, prefs.getSpeedLimit());
        assertEquals("en", prefs.getLanguageCode());
        assertFalse(prefs.isPremium());
        // resource ids that resolve
        ContextCompat.getColor(app, prefs.getThemeColor());
        // The drawable must resolve as well as the id, so the compass image's resource has to
        // exist.
        assertTrue(ContextCompat.getDrawable(app, prefs.getCompassImage()) != null);
    }

    @Test
    public void valuesWrittenByOneScreenAreReadByAnother() {
        // writers: billing, the language screen, the speedometer, the splash
        AppPreferences writer = new AppPreferences(app);
        writer.setPremium(true);
        writer.setLanguageCode("fr");
        writer.setSpeedLimit(80);
        writer.setSpeedUnit("mph");
        // The counter is written with a negative value, showing that a caller's key stores exactly
        // what was put, with no clamping to zero.
        writer.putInt("START_STOP_COUNTER", -1);
        writer.setNightModeEnabled(true);
        // readers: the interstitial gate, the language list, the speedometer, the app class
        AppPreferences reader = new AppPreferences(app);
        assertTrue(reader.isPremium());
        assertEquals("fr", reader.getLanguageCode());
        assertEquals(80, reader.getSpeedLimit());
        assertEquals("mph", reader.getSpeedUnit());
        assertEquals(-1, reader.getInt("START_STOP_COUNTER"));
        assertTrue(reader.isNightModeEnabled());
    }
}
