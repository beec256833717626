/*
 * Contract for filling in an AppClass; SingletonComponent implements it, and BaseApplication calls
 * it through its component.
 */
package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.AppClass;

public interface AppInjector {
    public void inject(AppClass instance);
}
