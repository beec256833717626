package providers;

import app.di.contracts.ActivityBuilderContract;

public final class ProviderFactory {
    /**
     * Implemented by the activity-retained component.
     */
    public interface Extra {
        ActivityBuilderContract activityComponentBuilder();
    }
}
