/*
 * Checks the language screen. It lists 23 languages, each row showing its item's title and flag,
 * and filters them as the search text changes. After a row is picked and emptyText pressed, the
 * code and name are saved, Home is started in a new, cleared task, this screen finishes, and the
 * new Home runs in the chosen locale.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.adapters.LanguageListAdapter;
import app.prefs.AppPreferences;
import app.ui.binding.CardImagesTextBinding;
import app.ui.binding.SearchResultsBinding;
import java.util.function.BooleanSupplier;
import model.LanguageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language screen as Settings opens it: list, search, and Apply, after which Home is in that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /** The list diffs on a background thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Makes up to 200 passes of 10 ms, about two seconds, idling the main looper each time so
        // the diff result is delivered; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void searchPickAndApplyFromSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        SearchResultsBinding b = activity.getBinding();
        LanguageListAdapter adapter = activity.getLanguageAdapter();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(23, adapter.getItemCount());
        View row = b.resultsList.getChildAt(0);
        LanguageItem item = adapter.getCurrentList().get(b.resultsList.getChildAdapterPosition(row));
        CardImagesTextBinding shown = CardImagesTextBinding.bind(row);
        assertEquals(item.getTitle(), shown.textOne.getText().toString());
        // The flag is checked by the resource id the shown drawable was created from, matched
        // against the list item's icon.
        assertEquals("flag", item.getIconRes(), shadowOf(shown.imageOne.getDrawable()).getCreatedFromResId());

        b.searchInput.setText("zzz");
        await(() -> adapter.getItemCount() == 0);
        // Typing fRE finds only the row with code fr, so matching ignores case; zzz before it
        // shows that the list can become empty.
        b.searchInput.setText("fRE");
        await(() -> adapter.getItemCount() == 1);
        assertEquals("fr", adapter.getCurrentList().get(0).getCode());
        shadowOf(Looper.getMainLooper()).idle();
        CardImagesTextBinding.bind(b.resultsList.getChildAt(0)).cardView.performClick();
        // emptyText acts as Apply here: the picked row is saved to AppPreferences and Home is
        // started.
        b.emptyText.performClick();

        assertEquals("fr", new AppPreferences(app).getLanguageCode());
        assertEquals("French", new AppPreferences(app).getLanguageName());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
        // Home is built from the started intent itself, so the locale check sees what Apply set.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
