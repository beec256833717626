/*
 * Builds ThemesActivity with setup(), which takes it to resumed and visible, and drives it only
 * through its view binding. After each click on the Next button or the skip card, it checks the
 * pager's page, the title text, the skip card's visibility and the button's label. The last Next
 * click must finish the activity and open no other screen.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.OnboardingBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutorial as Settings opens it: three pages, Next, Skip to the last page, and Finish, which
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    @Test
    public void threePagesWithNextSkipAndFinish() {
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        OnboardingBinding2 b = activity.getBinding();
        assertEquals(3, b.vpBoardingUI.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.onboardingTitleOne), b.titleText.getText().toString());

        b.nextButton.performClick();
        assertEquals(1, b.vpBoardingUI.getCurrentItem());
        assertEquals(activity.getString(R.string.onboardingTitleTwo), b.titleText.getText().toString());
        assertEquals(View.VISIBLE, b.cardView.getVisibility());

        b.cardView.performClick();
        // Skip jumps from page 1 straight to index 2, not one page on.
        assertEquals("skip goes to the last page", 2, b.vpBoardingUI.getCurrentItem());
        assertEquals(activity.getString(R.string.onboardingTitleThree), b.titleText.getText().toString());
        assertEquals(View.INVISIBLE, b.cardView.getVisibility());
        // On the last page Next carries the finish label, so the same button's next click ends the
        // tutorial.
        assertEquals(activity.getString(R.string.finishButtonText), b.nextButton.getText().toString());

        assertFalse(activity.isFinishing());
        b.nextButton.performClick();
        assertTrue("finish closes it", activity.isFinishing());
        // No next started activity: finishing opens no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
