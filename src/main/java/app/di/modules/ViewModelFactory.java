/*
 * Wraps the view model keys and the view model component builder into a ViewModelFactoryBuilder,
 * passing both through unchanged and unchecked.
 */
package app.di.modules;

import java.util.Map;

import app.di.contracts.ViewModelBuilderContract;

public final class ViewModelFactory {
    public static ViewModelFactories.ViewModelFactoryBuilder create(Map<Class<?>, Boolean> keys,
                                                               ViewModelBuilderContract viewModelBuilder) {
        return new ViewModelFactories.ViewModelFactoryBuilder(keys, viewModelBuilder);
    }
}
