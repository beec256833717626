package modules;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

public final class ModuleMarkerExtra {
    /**
     * Implemented by the view model component.
     */
    public interface Marker {
        Map<Class<?>, Provider<ViewModel>> getViewModels();

        Map<Class<?>, Object> getEmptyViewModels();
    }
}
