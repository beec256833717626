package app.di.contracts;

import android.app.Activity;

import app.resources.ActivityComponent;

/**
 * Builds an activity component for one activity.
 */
public interface ActivityBuilderContract {
    ActivityBuilderContract setActivity(Activity activity);

    ActivityComponent build();
}
