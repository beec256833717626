package providers;

import app.di.contracts.ActivityRetainedBuilderContract;
import app.di.state.SharedState;

public final class ProviderHolder {
    /**
     * Implemented by the application component.
     */
    public interface Marker {
        ActivityRetainedBuilderContract retainedComponentBuilder();
    }

    /**
     * Implemented by the activity-retained component.
     */
    public interface Extra {
        SharedState getSharedState();
    }
}
