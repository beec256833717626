/*
 * ActivityComponent implements this; its one method injects a MainActivityNew.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.MainActivityNew;

public interface MainActivityNewInjector {
    void injectMainActivityNew(MainActivityNew mainActivityNew);
}
