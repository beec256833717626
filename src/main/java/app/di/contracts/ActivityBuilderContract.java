package app.di.contracts;

import android.app.Activity;

import app.resources.AppComponent;

/**
 * Builds an activity component for one activity.
 */
public interface ActivityBuilderContract {
    ActivityBuilderContract setActivity(Activity activity);

    AppComponent build();
}
