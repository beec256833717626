/*
 * Opens the places screen once for each list position passed in the intent extra. For each, it
 * checks the title shown in the empty-text view and the item count. It then taps items and checks
 * the Maps intents they start. installMaps runs first so the geo: and Street View intents have a
 * handler to resolve to.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.content.Intent
import app.adapters.PlaceAdapter
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacesActivityTest {
    /**
     * open builds and sets up a fresh activity with LIST_POSITION_KEY set. It then idles the main
     * looper so posted work runs before the test reads the views.
     */
    private fun open(position: Int) = Robolectric.buildActivity(PlacesActivity::class.java,
        Intent(app, PlacesActivity::class.java).putExtra("LIST_POSITION_KEY", position)).setup().get().also { idle() }

    @Test
    fun eachListShowsUnderItsOwnTitleAndATapOpensThePlace() {
        installMaps()
        for ((position, title, size) in listOf(Triple(0, R.string.landmarksTitle, 7), Triple(1, R.string.nearbyTitle, 7),
                Triple(2, R.string.exploreTitle, 16))) {
            val screen = open(position).getBinding()
            assertEquals(app.getString(title), screen.emptyText.text.toString())
            assertEquals(size, screen.itemList.adapter!!.itemCount)
        }

        val landmarks = open(0).getBinding().itemList.findViewHolderForAdapterPosition(3) as PlaceAdapter.PlaceViewHolder
        assertEquals(app.getString(R.string.eiffel_tower), landmarks.binding.subtitle.text.toString())
        landmarks.itemView.performClick()
        assertStreetView(48.8589493, 2.293408, started())
        open(2).getBinding().itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertMapsSearch("explore+1", started())
    }
}
