package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.HistoryActivity;

import app.history.CrashRepository;
import app.history.HistoryRepository;

public abstract class HistoryInjector {
    public static void setHistoryRepository(HistoryActivity instance, HistoryRepository value) {
        instance.historyRepository = value;
    }

    public static void setCrashRepository(HistoryActivity instance, CrashRepository value) {
        instance.trashRepository = value;
    }
}
