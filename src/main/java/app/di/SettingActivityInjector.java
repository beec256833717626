/*
 * ActivityComponent implements this; its one method injects a SettingActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.SettingActivity;

public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity settingActivity);
}
