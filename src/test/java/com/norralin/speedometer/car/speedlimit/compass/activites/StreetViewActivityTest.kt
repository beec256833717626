/*
 * Checks the street-view screen. Each of the six fixed cards starts a Maps search. The nested
 * group lists start Street View or a search. Each group's button and the action button open the
 * places list with a list position. Those positions are the same LIST_POSITION_KEY values
 * PlacesActivityTest uses for the landmarks, nearby and explore lists.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.content.ComponentName
import app.adapters.NearPlacesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreetViewActivityTest {
    @Test
    fun cardsSearchTheirPlaceGroupsOpenStreetViewAndSeeAllOpensThePlacesList() {
        installMaps()
        val activity = Robolectric.buildActivity(StreetViewActivity::class.java).setup().get()
        idle()
        val screen = activity.getBinding()
        for ((card, query) in listOf(screen.cardOne to "eiffel+tower", screen.cardTwo to "taj+mahal",
                screen.cardThree to "colosseum", screen.cardFour to "petra", screen.cardFive to "machu+picchu",
                screen.cardSix to "burj+khalifa")) {
            card.performClick()
            assertMapsSearch(query, started())
        }

        // group reads a row of the outer list. Its holder carries a nested list whose items are
        // then tapped directly.
        fun group(position: Int) = screen.recyclerView.findViewHolderForAdapterPosition(position) as NearPlacesAdapter.NearPlacesViewHolder
        assertEquals("Landmarks", group(0).binding.title.text.toString())
        group(0).binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertStreetView(40.440017, 116.5604869, started())
        assertEquals("Nearby", group(1).binding.title.text.toString())
        group(1).binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertMapsSearch("nearby+2", started())

        for ((button, position) in listOf(group(0).binding.button to 0, group(1).binding.button to 1, screen.actionButton to 2)) {
            button.performClick()
            val places = started()
            assertEquals(ComponentName(activity, PlacesActivity::class.java), places.component)
            // The -1 default makes a missing extra fail the test instead of matching position 0.
            assertEquals(position, places.getIntExtra("LIST_POSITION_KEY", -1))
        }
    }
}
