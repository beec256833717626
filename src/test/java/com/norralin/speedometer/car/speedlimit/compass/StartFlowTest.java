/*
 * Drives the app's start through Robolectric: the splash launched from the package's launcher
 * intent, the language screen it leads to, and Home with its cards. Each step is checked by the
 * Intent the screen starts, read from the activity shadow, and the next screen is built from that
 * Intent where the test needs it. Main looper time is moved by hand to run the splash's timed
 * progress and any posted work. A language saved in one test is read back by the screens that same
 * test builds afterwards.
 */
package com.norralin.speedometer.car.speedlimit.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LanguageListAdapter;
import app.prefs.AppPreferences;
import com.google.android.material.card.MaterialCardView;
import com.norralin.speedometer.car.speedlimit.compass.activites.HomeActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.LanguageActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.ThemesActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, as Android does it: AppClass, the launcher (splash), the language screen, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        // The intent comes from the package manager, so the test starts with the intent the
        // manifest's launcher entry gives.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void openTheAppRunsTheSplashIntoTheLanguageScreen() {
        SplashActivity splash = launch();
        // The privacy-options menu item stays hidden while consent has not asked for it.
        assertFalse(shadowOf(splash).getOptionsMenu().findItem(R.id.preferencesOption).isVisible());

        // Ten seconds of looper time let the splash's progress reach 100% and start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("100%", ((TextView) splash.findViewById(R.id.countText)).getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The language screen receives the isFromSplash extra set to true, and the splash finishes
        // itself after starting it.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyOptionsItemShowsWhenConsentRequiresIt() {
        // the consent stand-in's store, as a consent update that found privacy options required leaves it
        app.getSharedPreferences("ump_stand_in", 0).edit()
                .putBoolean("updated", true).putBoolean("privacy_options_required", true).commit();
        // launch() reads the consent store during setup, so it has to be written before the
        // launch.
        assertTrue(shadowOf(launch()).getOptionsMenu().findItem(R.id.preferencesOption).isVisible());
    }

    @Test
    public void pickALanguageAndApplyKeepsItForTheNextScreens() {
        Intent fromSplash = new Intent(app, LanguageActivity.class).putExtra("isFromSplash", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromSplash).setup().get();
        // Idling lets the adapter's list be submitted before its items are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = language.getBinding().resultsList;
        LanguageListAdapter adapter = language.getLanguageAdapter();
        // The French row is found in the adapter's current list rather than at a fixed index. If
        // fr were absent the index would stay at -1 and the view holder lookup below would fail.
        int french = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("fr".equals(adapter.getCurrentList().get(i).getCode())) french = i;
        }
        // A view holder exists only for a row that is scrolled into view and laid out, hence the
        // scroll and the idle before the click.
        list.scrollToPosition(french);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        // Clicking emptyText applies the choice, and the idle after it lets the save and the start
        // of the next screen finish.
        language.getBinding().emptyText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fr", new AppPreferences(app).getLanguageCode());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(ThemesActivity.class.getName(), next.getComponent().getClassName());
        Activity tutorial = Robolectric.buildActivity(ThemesActivity.class, next).setup().get();
        // ThemesActivity is built from the started Intent after the choice, so its configuration
        // must already carry French.
        assertEquals("fr", tutorial.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Suivant and Boussole are French strings, so the saved language reaches the resources of
        // screens built later, including Home started with no extras.
        assertEquals("Suivant", ((TextView) tutorial.findViewById(R.id.nextButton)).getText().toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Boussole", ((TextView) home.findViewById(R.id.detailLabel1)).getText().toString());
    }

    @Test
    public void homeCardsEachOpenTheirScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // cards and screens are parallel arrays: clicking card i must start the class named at
        // screens[i], relative to this test's package.
        int[] cards = {R.id.detailCard1, R.id.detailCard2, R.id.detailCard3, R.id.detailCard4, R.id.detailCard5,
                R.id.detailCard6, R.id.detailCard7, R.id.detailCard8, R.id.detailCard9, R.id.detailCard10,
                R.id.detailCard11, R.id.detailCard12};
        String[] screens = {"activites.MainActivityNew", "fragments.CompassFinalActivity", "activites.HistoryActivity",
                "activites.LiveEarthActivity", "activites.TrafficLocatorActivity", "activites.AddressFinderActivity",
                "activites.locationFinder.LocationFinderActivity", "activites.RouteFinderActivity",
                "activites.NearByActivity", "activites.StreetViewActivity", "activites.WondersActivity",
                "activites.SettingActivity"};
        for (int i = 0; i < cards.length; i++) {
            ((MaterialCardView) home.findViewById(cards[i])).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // The started class is compared by its full name, built from this test's package plus
            // the entry in screens.
            assertEquals(getClass().getPackage().getName() + "." + screens[i], next.getComponent().getClassName());
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Each opened screen is built through setup and must not finish itself while starting.
            assertFalse(Robolectric.buildActivity(screen, next).setup().get().isFinishing());
        }
    }
}
