/*
 * Checks the location finder screen. The found address and both coordinates appear in three texts,
 * copy and share send the address with both coordinates, and the bottom navigation's map types
 * agree with the map.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationFinderActivityTest {
    @Test
    fun showsAddressLatitudeAndLongitudeThenCopiesAndSharesThem() {
        userAt(35.6586, 139.7454)
        geocoderFinds(address("4 Chome-2-8 Shibakoen, Tokyo", 35.6586, 139.7454))
        val activity = Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get()
        idle()
        val screen = activity.binding
        assertEquals("4 Chome-2-8 Shibakoen, Tokyo", screen.textOne.text.toString())
        assertEquals("Latitude:35.6586", screen.textTwo.text.toString())
        assertEquals("Longitude:139.7454", screen.textThree.text.toString())

        screen.iconOne.performClick()
        assertEquals("4 Chome-2-8 Shibakoen, Tokyo\nLatitude:35.6586 Longitude:139.7454", clipboardText())
        screen.iconFour.performClick()
        // The shared text has a space after the newline that the copied text lacks, and each label
        // runs straight into its number, with no space after the colon.
        assertEquals("4 Chome-2-8 Shibakoen, Tokyo\n Latitude:35.6586 Longitude:139.7454", sharedText(activity))

        assertMapTypesMatchTitles(screen.bottomNav, activity.map(screen.fragmentContainer))
    }
}
