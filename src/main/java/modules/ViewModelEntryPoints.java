/*
 * Exposes, from the view model component, view model providers keyed by class and a second
 * class-keyed map of objects.
 */
package modules;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

public final class ViewModelEntryPoints {
    /**
     * Implemented by the view model component.
     */
    public interface MapsEntryPoint {
        Map<Class<?>, Provider<ViewModel>> getViewModels();

        Map<Class<?>, Object> getEmptyViewModels();
    }
}
