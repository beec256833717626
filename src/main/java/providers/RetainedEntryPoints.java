package providers;

import app.di.contracts.ActivityRetainedBuilderContract;
import app.di.state.SharedState;

public final class RetainedEntryPoints {
    /**
     * Implemented by the application component.
     */
    public interface BuilderEntryPoint {
        ActivityRetainedBuilderContract retainedComponentBuilder();
    }

    /**
     * Implemented by the activity-retained component.
     */
    public interface SharedStateEntryPoint {
        SharedState getSharedState();
    }
}
