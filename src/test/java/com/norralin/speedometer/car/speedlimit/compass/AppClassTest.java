package com.norralin.speedometer.car.speedlimit.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import app.prefs.AppPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Night mode, as each screen's start asks the application for it: the first run follows the
 * system's setting and keeps it; a later run uses the kept choice whatever the system says then.
 * (Called on the application directly: a mode change recreates the AppCompat screens earlier tests
 * left behind in this process, which Robolectric cannot do for their dead windows.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void firstRunFollowsTheSystemAndLaterRunsKeepIt() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        RuntimeEnvironment.setQualifiers("+night");
        app.applyNightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppPreferences prefs = new AppPreferences(app);
        assertTrue(prefs.isNightModeSet());
        assertTrue(prefs.isNightModeEnabled());

        // A later run (a new process) that kept day mode, while the system is at night.
        prefs.setNightModeEnabled(false);
        app.setNightModeApplied(false);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        app.applyNightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
