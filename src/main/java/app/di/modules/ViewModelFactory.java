package app.di.modules;

import java.util.Map;

import app.di.contracts.ViewModelBuilderContract;

public final class ViewModelFactory {
    public static ModuleFactory.ViewModelFactoryBuilder create(Map<Class<?>, Boolean> keys,
                                                               ViewModelBuilderContract viewModelBuilder) {
        return new ModuleFactory.ViewModelFactoryBuilder(keys, viewModelBuilder);
    }
}
