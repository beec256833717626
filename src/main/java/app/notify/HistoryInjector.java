/*
 * Static setters that give a HistoryActivity its history and trash repositories, each assigned
 * straight into the activity's public field of that type.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.HistoryActivity;

import repository.TrashRepository;
import repository.HistoryRepository;

public abstract class HistoryInjector {
    public static void setHistoryRepository(HistoryActivity instance, HistoryRepository value) {
        instance.historyRepository = value;
    }

    public static void setTrashRepository(HistoryActivity instance, TrashRepository value) {
        instance.trashRepository = value;
    }
}
