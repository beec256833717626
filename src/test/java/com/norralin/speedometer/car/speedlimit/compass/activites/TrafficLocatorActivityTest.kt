/*
 * Places the user at a point, builds the traffic map screen, and checks three things: the map
 * shows traffic, it is centred there, and it offers the map types its bottom menu names. A
 * searched place then moves the map there, and the card that tracks the user brings it back.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.view.ViewGroup
import app.ui.binding.MainBinding2
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrafficLocatorActivityTest {
    @Test
    fun showsTrafficAroundTheUserWithTheMapTypesItsMenuNames() {
        val home = LatLng(40.7580, -73.9855)
        userAt(home.latitude, home.longitude)
        val activity = Robolectric.buildActivity(TrafficLocatorActivity::class.java).setup().get()
        idle()
        // The content view's first child is the inflated layout root, which MainBinding2.bind
        // wraps to reach the screen's views.
        val screen = MainBinding2.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val map = activity.map(screen.fragmentContainer)
        assertTrue(map.isTrafficEnabled)
        assertAt(home, map)
        assertMapTypesMatchTitles(screen.bottomNavigation, map)

        // A searched place, then track: back to the user.
        geocoderFinds(address("Brooklyn Bridge", 40.7061, -73.9969))
        screen.editText.setText("Brooklyn Bridge")
        screen.badgeImage.performClick()
        idle()
        assertAt(LatLng(40.7061, -73.9969), map)
        screen.cardTwo.performClick()
        assertAt(home, map)
    }
}
