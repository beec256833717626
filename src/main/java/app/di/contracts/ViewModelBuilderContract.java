package app.di.contracts;

import androidx.lifecycle.SavedStateHandle;

import app.di.state.SavedStateOwner;
import app.resources.ViewComponent;

/**
 * Builds a view model component; both setters must be called before build().
 */
public interface ViewModelBuilderContract {
    ViewModelBuilderContract setLifecycle(SavedStateHandle owner);

    ViewModelBuilderContract setSavedStateRegistry(SavedStateOwner stateHandle);

    ViewComponent build();
}
