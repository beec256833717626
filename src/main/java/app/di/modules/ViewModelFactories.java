package app.di.modules;

import java.util.Map;

import app.di.contracts.ViewModelBuilderContract;

public final class ViewModelFactories {
    /**
     * Implemented by the activity component.
     */
    public interface BuilderEntryPoint {
        ViewModelFactoryBuilder getViewModelBuilder();
    }

    /**
     * Pairs the keys of the view models the component makes with the builder of the component
     * that makes them.
     */
    public static final class ViewModelFactoryBuilder {
        public final Map<Class<?>, Boolean> keys;
        public final ViewModelBuilderContract viewModelBuilder;

        public ViewModelFactoryBuilder(Map<Class<?>, Boolean> keys, ViewModelBuilderContract viewModelBuilder) {
            this.keys = keys;
            this.viewModelBuilder = viewModelBuilder;
        }
    }
}
