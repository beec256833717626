/*
 * Checks the route form in stages. Submitting with empty fields shows a toast and starts nothing.
 * Typing shows a clear icon that a tap removes, together with the text. Spoken words go into the
 * field whose mic was tapped. Each travel-mode card, followed by submit, starts a Maps directions
 * URL carrying that mode.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.view.MotionEvent
import android.widget.EditText
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteFinderActivityTest {
    /** A tap on the field's end, where its clear icon sits. */
    private fun tapClear(field: EditText) =
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.width - field.paddingEnd - 1f, 1f, 0))

    @Test
    fun findRouteOpensDirectionsFromSourceToDestinationInTheChosenMode() {
        installMaps()
        val activity = Robolectric.buildActivity(RouteFinderActivity::class.java).setup().get()
        val form = activity.getBinding()
        form.submitButton.performClick()
        assertEquals(activity.getString(R.string.route_fields_required), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Typed: the clear icon shows while there is text, and clears it.
        form.sourceText.setText("Big Ben")
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the end icon.
        assertNotNull(form.sourceText.compoundDrawables[2])
        tapClear(form.sourceText)
        assertEquals("", form.sourceText.text.toString())
        assertNull(form.sourceText.compoundDrawables[2])

        // Spoken, into the field whose mic was tapped.
        activity.speak(form.addressIcon, "Eiffel Tower")
        activity.speak(form.emailIcon, "Louvre")
        assertEquals("Eiffel Tower", form.sourceText.text.toString())
        assertNotNull(form.desText.compoundDrawables[2])
        for ((card, mode) in listOf(form.zipCard to "walking", form.headerCard to "two-wheeler",
                form.phoneCard to "transit", form.profileCard to "driving")) {
            card.performClick()
            form.submitButton.performClick()
            val directions = started()
            assertEquals(MAPS, directions.`package`)
            // The spaces in the spoken names appear as %20 in origin and destination; for example,
            // "Eiffel Tower" becomes Eiffel%20Tower.
            assertEquals("https://www.google.com/maps/dir/?api=1&origin=Eiffel%20Tower&destination=Louvre&travelmode=$mode",
                directions.dataString)
        }
    }
}
