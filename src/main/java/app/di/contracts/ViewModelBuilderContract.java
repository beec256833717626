package app.di.contracts;

import androidx.lifecycle.SavedStateHandle;

import app.di.state.SavedStateOwner;
import app.resources.ViewModelComponent;

/**
 * Builds a view model component; both setters must be called before build().
 */
public interface ViewModelBuilderContract {
    ViewModelBuilderContract setSavedStateHandle(SavedStateHandle handle);

    ViewModelBuilderContract setSavedStateOwner(SavedStateOwner owner);

    ViewModelComponent build();
}
