/*
 * Runs the nearby-places grid under Robolectric. It installs a Maps handler so the search intent
 * resolves, opens the screen, and checks the grid's size and its bus stop entry. It then taps that
 * entry and reads the intent the app started. Last, it empties the adapter and taps a card still
 * bound to the old list, expecting nothing to start.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import app.adapters.ChoiceAdapter
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearByActivityTest {
    @Test
    fun aPlaceTypeOpensAMapsSearchForItNearTheUser() {
        installMaps()
        val activity = Robolectric.buildActivity(NearByActivity::class.java).setup().get()
        idle()
        val grid = activity.getBinding().itemList
        assertEquals(24, grid.adapter!!.itemCount)
        val busStop = grid.findViewHolderForAdapterPosition(2) as ChoiceAdapter.ChoiceViewHolder
        assertEquals(activity.getString(R.string.bus_stop), busStop.titleView.text.toString())
        busStop.itemView.performClick()
        assertMapsSearch("bus+stop", started())

        // A card tapped while the list is being replaced opens nothing.
        val first = grid.findViewHolderForAdapterPosition(0)!!
        (grid.adapter as ChoiceAdapter).submitList(null)
        first.itemView.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
