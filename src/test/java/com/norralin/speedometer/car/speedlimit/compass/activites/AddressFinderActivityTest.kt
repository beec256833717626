/*
 * Checks the address screen twice under Robolectric. With the geocoder stubbed to find nothing,
 * the copy and share icons stay hidden. With one address found, its line is shown and both icons
 * appear; copy puts the line on the clipboard with a toast, and share sends the same line. The
 * bottom navigation's map types must also agree with the map.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.view.View
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressFinderActivityTest {
    @Test
    fun showsTheUsersAddressThenCopiesAndSharesIt() {
        userAt(52.5163, 13.3777)
        geocoderFinds()
        val noAddress = Robolectric.buildActivity(AddressFinderActivity::class.java).setup().get().binding
        idle()
        // no address: nothing to copy or share
        assertEquals(View.GONE, noAddress.imageOne.visibility)
        assertEquals(View.GONE, noAddress.imageFour.visibility)

        // The new stub is set before the second buildActivity, and idle() runs before any assert,
        // so this screen's lookup sees the one address rather than the empty result.
        geocoderFinds(address("Pariser Platz, 10117 Berlin", 52.5163, 13.3777))
        val activity = Robolectric.buildActivity(AddressFinderActivity::class.java).setup().get()
        val screen = activity.binding
        idle()
        assertEquals("Pariser Platz, 10117 Berlin", screen.subtitleText.text.toString())
        assertEquals(View.VISIBLE, screen.imageOne.visibility)
        assertEquals(View.VISIBLE, screen.imageFour.visibility)

        screen.imageOne.performClick()
        assertEquals("Pariser Platz, 10117 Berlin", clipboardText())
        assertEquals(activity.getString(R.string.copiedToClipboard), ShadowToast.getTextOfLatestToast())
        screen.imageFour.performClick()
        assertEquals("Pariser Platz, 10117 Berlin", sharedText(activity))

        assertMapTypesMatchTitles(screen.bottomNav, activity.map(screen.fragmentContainer))
    }
}
