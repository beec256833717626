/*
 * ActivityComponent implements this; its one method injects a HistoryActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.HistoryActivity;

public interface HistoryActivityInjector {
    void injectHistoryActivity(HistoryActivity historyActivity);
}
