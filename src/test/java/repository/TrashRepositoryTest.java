/*
 * Tests the trip history and trash repositories over an in-memory Room database. The trash
 * repository is given the history repository so restoring can write trips back into history. The
 * first test checks that columns survive a round trip and that ids are assigned. The second
 * deletes trips one at a time and all at once into the trash, then restores them. JUnit builds a
 * fresh instance, and so a fresh database, for each test, closed after it, so ids start at 1.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;
import entities.RecordEntry;
import entities.RecordItem;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrashRepositoryTest {
    private final AppDataBase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class)
            .allowMainThreadQueries().build();
    private final HistoryRepository history = new HistoryRepository(db.historyDao());
    private final TrashRepository trash = new TrashRepository(db.trashDao(), history);

    @After
    public void close() {
        db.close();
    }

    private static RecordItem trip(String n) {
        // trip("1") fills start1, stop1, from1, to1, 1 km, 00:01, 91 and 51.
        return new RecordItem("start" + n, "stop" + n, "from" + n, "to" + n, n + " km", "00:0" + n, "9" + n, "5" + n);
    }

    @Test
    public void tripsKeepTheirColumnsAndGetIds() {
        history.insertRecord(trip("1"));
        history.insertRecord(new RecordItem(null, "stop2", null, null, null, null, null, null));
        List<RecordItem> all = history.getAll();
        assertEquals(2, all.size());
        RecordItem first = all.get(0);
        // Ids start at 1 in insertion order, and getAll returns rows in that order.
        assertEquals(1, first.id);
        assertEquals("start1|stop1|from1|to1|1 km|00:01|91|51", String.join("|", first.startTime, first.stopTime,
                first.startLocation, first.endLocation, first.distance, first.duration, first.maxSpeed, first.avgSpeed));
        // Null columns are stored and read back as null.
        assertNull(all.get(1).startTime);
        assertEquals("stop2", all.get(1).stopTime);
        assertEquals(2, all.get(1).id);
    }

    @Test
    public void deletedTripsGoToTheTrashAndComeBack() {
        for (String n : new String[]{"1", "2", "3"}) history.insertRecord(trip(n));
        // one trip deleted, as HistoryActivity.onItemRemoved does
        RecordItem one = history.getAll().get(0);
        history.delete(one.id);
        // The trash entry copies the trip's columns but not its id.
        trash.insert(new RecordEntry(one.startTime, one.stopTime, one.startLocation, one.endLocation, one.distance, one.duration, one.maxSpeed, one.avgSpeed));
        assertEquals(2, history.getAll().size());
        // the rest deleted, as onConfirmDelete does
        trash.insertAll(history.getAll());
        history.deleteAll();
        assertTrue(history.getAll().isEmpty());
        List<RecordEntry> trashed = trash.getAll();
        assertEquals(3, trashed.size());
        // The single entry trashed first comes first, so trips 2 and 3 follow at indexes 1 and 2.
        assertEquals("from2", trashed.get(1).startLocation);

        trash.restoreAll(RuntimeEnvironment.getApplication());
        assertTrue(trash.getAll().isEmpty());
        List<RecordItem> restored = history.getAll();
        assertEquals(3, restored.size());
        // Restored trips keep their order: trip 1 first and trip 3, with avgSpeed 53, last.
        assertEquals("to1", restored.get(0).endLocation);
        assertEquals("53", restored.get(2).avgSpeed);
    }
}
