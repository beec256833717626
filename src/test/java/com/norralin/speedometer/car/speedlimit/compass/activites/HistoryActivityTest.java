/*
 * Drives the trip history screen against its history and trash repositories. Trips inserted
 * through one activity appear, in insertion order, in a freshly opened one, each row showing both
 * times, both places and labelled figures. The row menu moves one trip to the trash, the footer
 * asks before moving all of them, and the content view restores every trashed trip. The subtitle
 * holds the trash count, and an empty history shows the title and thumbnail with the footer
 * hidden.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.ui.binding.RecyclerItemBinding;
import com.norralin.speedometer.car.speedlimit.compass.R;
import entities.RecordEntry;
import entities.RecordItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The tall screen qualifier gives the list room to lay out every row, so getChildCount and
 * findViewHolderForAdapterPosition can reach all three trips at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HistoryActivityTest {
    /** Home's history card starts the screen with a plain intent. */
    private static HistoryActivity open() {
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /** A trip in the shape the speedometer saves it. */
    private static RecordItem trip(int n) {
        // The digit n goes into the day, the places, the distance, the duration and both speeds.
        // For example, trip(2) gives From 2, To 2, 2.5 kmph, 01:30:02, 92 kmph and 42 kmph, so
        // each row can be told apart.
        return new RecordItem("0" + n + "-05-2024, 08:00:5 AM", "0" + n + "-05-2024, 09:30:7 AM", "From " + n, "To " + n,
                n + ".5 kmph", "01:30:0" + n, "9" + n + " kmph", "4" + n + " kmph");
    }

    /** Runs the main looper until the list's background diff has reached the adapter. */
    private static void settle(HistoryActivity activity) throws InterruptedException {
        // Stops once the adapter's count equals historyItems' size, or after 100 passes of 20 ms,
        // about two seconds; the sleep gives the diff time to finish before the looper delivers
        // it.
        for (int i = 0; i < 100 && activity.historyAdapter.getItemCount() != activity.historyItems.size(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs even when the loop ends at once because the counts already match, so
        // pending main-thread work reaches the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the row's eight texts, each followed by '|': four value views, then four label views.
     * That is why the expected strings list the times and places before the labelled figures.
     */
    private static String row(HistoryActivity activity, int position) {
        View row = activity.getBinding().list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.firstTextId, R.id.secondTextId, R.id.thirdTextId, R.id.fourthTextId,
                R.id.firstLabelId, R.id.secondLabelId, R.id.thirdLabelId, R.id.fourthLabelId}) {
            text.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    /** The start place shown in the row at position. */
    private static CharSequence from(HistoryActivity activity, int position) {
        return ((TextView) activity.getBinding().list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.thirdTextId)).getText();
    }

    @Test
    public void savedTripsShowInSavedOrderWithTheirPlacesFiguresAndTimes() throws Exception {
        // Each open() builds a new activity. Trips inserted through two throwaway activities are
        // still read by a third, so the records live in the repository rather than in any one
        // activity.
        open().historyRepository.insertRecord(trip(1));
        open().historyRepository.insertRecord(trip(2));
        HistoryActivity activity = open();
        settle(activity);

        assertEquals(2, activity.getBinding().list.getChildCount());
        assertEquals("01-05-2024, 08:00:5 AM|01-05-2024, 09:30:7 AM|From 1|To 1|Distance: 1.5 kmph|"
                + "Duration: 01:30:01|Max speed: 91 kmph|Avg speed: 41 kmph|", row(activity, 0));
        assertEquals("02-05-2024, 08:00:5 AM|02-05-2024, 09:30:7 AM|From 2|To 2|Distance: 2.5 kmph|"
                + "Duration: 01:30:02|Max speed: 92 kmph|Avg speed: 42 kmph|", row(activity, 1));
        assertEquals(View.GONE, activity.getBinding().title.getVisibility());
        assertEquals(View.GONE, activity.getBinding().content.getVisibility());
    }

    @Test
    public void deletingATripMovesItToTheTrash() throws Exception {
        for (int n = 1; n <= 3; n++) open().historyRepository.insertRecord(trip(n));
        HistoryActivity activity = open();
        settle(activity);

        // The menu button of the row at position 1 moves trip 2 out; the row below shifts up, and
        // the trash holds that trip.
        activity.getBinding().list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menuButtonId).performClick();
        settle(activity);

        assertEquals(2, activity.getBinding().list.getChildCount());
        assertEquals("From 1", from(activity, 0));
        assertEquals("From 3", from(activity, 1));
        assertEquals("From 2", activity.trashRepository.getAll().get(0).startLocation);
        // The subtitle holds the trash count as text, here 1, and shows together with the content
        // view once the trash is not empty.
        assertEquals("1", activity.getBinding().subtitle.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().subtitle.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().content.getVisibility());
    }

    @Test
    public void deleteAllAsksFirstAndMovesEveryTripToTheTrash() throws Exception {
        for (int n = 1; n <= 2; n++) open().historyRepository.insertRecord(trip(n));
        HistoryActivity activity = open();
        settle(activity);
        RecyclerItemBinding binding = activity.getBinding();

        binding.footer.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_all_message), shadowOf(dialog).getMessage().toString());
        // The negative button leaves both repositories and the list as they were, so a plain idle
        // is enough before checking.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.historyRepository.getAll().size());
        assertEquals(2, binding.list.getChildCount());

        binding.footer.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(activity);
        assertEquals(0, binding.list.getChildCount());
        assertEquals(0, activity.historyRepository.getAll().size());
        assertEquals(2, activity.trashRepository.getAll().size());
        // After the positive button, both trips sit in the trash and the subtitle reads 2. The
        // list is empty, and the empty-state title returns with the footer hidden.
        assertEquals("2", binding.subtitle.getText().toString());
        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(View.GONE, binding.footer.getVisibility());
    }

    @Test
    public void restoringBringsEveryTrashedTripBack() throws Exception {
        HistoryActivity first = open();
        first.historyRepository.insertRecord(trip(1));
        for (int n = 2; n <= 3; n++) {
            RecordItem t = trip(n);
            // Trips 2 and 3 go straight into the trash as RecordEntry objects copied field by
            // field from RecordItem, so the screen opens with one trip listed and two trashed.
            first.trashRepository.insert(new RecordEntry(t.startTime, t.stopTime, t.startLocation, t.endLocation, t.distance, t.duration, t.maxSpeed, t.avgSpeed));
        }
        HistoryActivity activity = open();
        settle(activity);
        assertEquals("2", activity.getBinding().subtitle.getText().toString());

        // Clicking the content view puts both trashed trips back after trip 1, empties the trash
        // and hides the restore views.
        activity.getBinding().content.performClick();
        settle(activity);

        assertEquals(3, activity.getBinding().list.getChildCount());
        assertEquals("From 1|From 2|From 3", String.join("|", from(activity, 0), from(activity, 1), from(activity, 2)));
        assertEquals(0, activity.trashRepository.getAll().size());
        assertEquals(View.GONE, activity.getBinding().content.getVisibility());
        assertEquals(View.GONE, activity.getBinding().subtitle.getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() {
        HistoryActivity activity = open();
        RecyclerItemBinding binding = activity.getBinding();

        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(View.VISIBLE, binding.thumbnail.getVisibility());
        assertEquals(activity.getString(R.string.no_history), binding.title.getText().toString());
        assertEquals(View.GONE, binding.footer.getVisibility());
        assertEquals(View.GONE, binding.content.getVisibility());
    }
}
