/*
 * Checks that LocaleWrapper.wrap gives a context whose configuration takes the language saved in
 * AppPreferences, here Arabic, and with it a right-to-left layout direction.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import app.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleWrapperTest {
    @Test
    public void wrappedContextUsesTheChosenLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        // The code is saved before wrap is called, since the wrapped context is expected to take
        // its language from preferences.
        new AppPreferences(app).setLanguageCode("ar");

        Context wrapped = LocaleWrapper.INSTANCE.wrap(app);
        Configuration configuration = wrapped.getResources().getConfiguration();

        assertEquals("ar", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.getLayoutDirection());
    }
}
