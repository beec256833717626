/*
 * Clicks the Settings rows in one activity and reads each started intent from the shadow's queue.
 * Each click is followed by one getNextStartedActivity so clicks and intents stay paired. Rows
 * that open screens are checked by class name, and the rate and share rows by the store URL built
 * from the package name. The six store rows are checked by counting distinct URLs. The test then
 * confirms the rating dialog, checks the result that back returns, and opens a second activity to
 * check the close icon.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import app.R;
import app.ui.binding.LayoutBinding;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Each Settings row does what its listener says; back gives the speedometer its result. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void eachRowDoesWhatItsListenerSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A browser and a share target, so the store, rate and share intents resolve.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("https");
        for (IntentFilter filter : List.of(view, new IntentFilter(Intent.ACTION_SEND, "text/plain"))) {
            // CATEGORY_DEFAULT is needed because startActivity only matches implicit intents
            // against filters that declare it.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        LayoutBinding b = activity.getBinding();

        // Map.of has no fixed iteration order. That is fine here because each click's intent is
        // read right after that click.
        Map.of(b.card4, LanguageActivity.class, b.layout11, ThemesActivity.class, b.layout5, FeedBackActivity.class,
                b.textView9, PrivacyPolicyActivity.class, b.card7, PurchaseActivity.class).forEach((row, screen) -> {
            row.performClick();
            assertEquals(screen.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        });
        String page = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        b.layout14.performClick();
        assertEquals("rate", page, shadow.getNextStartedActivity().getDataString());
        b.textView11.performClick();
        // The share row starts a chooser, so the SEND intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent shared = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("share", page, shared.getStringExtra(Intent.EXTRA_TEXT));

        // Six store rows, six store pages; the first row opens the developer's page.
        Set<String> pages = new HashSet<>();
        for (View row : List.of(b.layout4, b.layout7, b.layout3, b.layout2, b.layout1, b.layout12)) {
            row.performClick();
            pages.add(shadow.getNextStartedActivity().getDataString());
        }
        // A HashSet drops repeats, so a size of six means no two store rows open the same URL.
        assertEquals(6, pages.size());
        b.layout4.performClick();
        assertEquals("the first row", "https://play.google.com/store/apps/developer?id=Example+Studio",
                shadow.getNextStartedActivity().getDataString());

        // The confirm dialog: confirming (online) rates the app and closes it.
        b.layout9.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ratingSecondButton).performClick();
        // The dialog's rating button opens the same store page as the rate row.
        assertEquals(page, shadow.getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of true makes the assert fail if the extra is missing, so it proves
        // isChanges was sent as false.
        assertFalse(shadow.getResultIntent().getBooleanExtra("isChanges", true));

        // A fresh activity is built because the first one is already finishing after back.
        SettingActivity closed = Robolectric.buildActivity(SettingActivity.class).setup().get();
        closed.getBinding().image3.performClick();
        assertTrue(closed.isFinishing());
        assertEquals("close: no result", Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}
