/*
 * Lets code fetch, from the activity-retained component, the builder that creates activity
 * components.
 */
package providers;

import app.di.contracts.ActivityBuilderContract;

public final class ActivityEntryPoints {
    /**
     * Implemented by the activity-retained component.
     */
    public interface BuilderEntryPoint {
        ActivityBuilderContract activityComponentBuilder();
    }
}
