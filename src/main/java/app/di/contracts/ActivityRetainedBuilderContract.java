package app.di.contracts;

import app.di.retained.ActivityRetainedModule;
import app.resources.ActivityRetainedComponent;

/**
 * Builds the component that outlives an activity's configuration changes.
 */
public interface ActivityRetainedBuilderContract {
    ActivityRetainedBuilderContract setActivityRetainedModule(ActivityRetainedModule module);

    ActivityRetainedComponent build();
}
