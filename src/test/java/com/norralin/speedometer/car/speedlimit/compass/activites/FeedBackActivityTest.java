/*
 * Checks feedback submission. With no option ticked, the secondary button only toasts and starts
 * nothing. With options ticked and text typed, it starts an intent wrapping a SENDTO mail; the
 * subject starts with the app name, and the body lists the ticked options' texts and then the
 * typed text, one per line. The primary button finishes the activity.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.FormBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback as Settings opens it: the picked options and the "other" text go out in an email;
 * nothing picked gives a message; cancel closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void submitMailsThePickedOptionsAndText() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FormBinding b = activity.getBinding();

        b.secondaryButton.performClick();
        assertEquals(activity.getString(R.string.select_feedback_option), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        b.checkOne.setChecked(true);
        b.checkTwo.setChecked(true);
        // Ticking checkTwo and then unticking it leaves its text out, so only checkOne's and
        // checkThree's lines come before the typed text.
        b.checkTwo.setChecked(false);
        b.checkThree.setChecked(true);
        b.checkFour.setChecked(true);
        assertEquals(View.VISIBLE, b.cardView.getVisibility());
        b.inputField.setText("Crashes at night");
        b.secondaryButton.performClick();

        // The mail is read from the started intent's EXTRA_INTENT, where a chooser carries it, not
        // from the started intent itself.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String address = mail.getData().getSchemeSpecificPart();
        assertTrue(address, address.startsWith("support@feedback.example?subject=" + activity.getString(R.string.app_name)));
        assertTrue(address, address.endsWith("&body=Too many ads\nMap does not load\nCrashes at night"));

        b.primaryButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
