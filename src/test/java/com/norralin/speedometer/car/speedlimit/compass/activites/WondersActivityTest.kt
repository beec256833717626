/*
 * Opens the wonders grid and checks that it holds seven entries, with Petra's title first.
 * Clicking Petra must start Street View at Petra's coordinates. installMaps runs before the
 * activity is built.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import app.adapters.CategoryAdapter
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WondersActivityTest {
    @Test
    fun aWonderOpensStreetViewThere() {
        installMaps()
        val activity = Robolectric.buildActivity(WondersActivity::class.java).setup().get()
        idle()
        val grid = activity.getBinding().recyclerView
        assertEquals(7, grid.adapter!!.itemCount)
        // Position 0 must already be laid out, or findViewHolderForAdapterPosition returns null
        // and the cast throws.
        val petra = grid.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryViewHolder
        assertEquals(activity.getString(R.string.petra), petra.binding.title.text.toString())
        petra.itemView.performClick()
        assertStreetView(30.3284544, 35.4443622, started())
    }
}
