package app.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.di.modules.ViewModelFactories;
import app.di.retained.ActivityRetainedModule;
import app.di.state.SavedStateOwner;
import modules.ViewModelEntryPoints;
import providers.ActivityEntryPoints;
import providers.RetainedEntryPoints;
import scopes.ComponentHolder;

/**
 * Gives each activity its component: built from the application's component through the retained
 * component, which outlives configuration changes in a ViewModel. The activity is injected as soon
 * as its context is available; view models that the component makes come from it, others from the
 * default factory.
 */
public abstract class InjectingActivity extends AppCompatActivity implements ComponentHolder {
    private Object component;

    public InjectingActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Screens with an injector of their own override this; the others get the shared fields.
     */
    public void inject() {
        ((BaseActivityInjector) getComponent()).injectBaseActivity((BaseActivity) this);
    }

    @Override
    public Object getComponent() {
        if (component == null) {
            RetainedComponent retained = new ViewModelProvider(getViewModelStore(),
                    new ViewModelProvider.NewInstanceFactory()).get(RetainedComponent.class);
            if (retained.component == null) {
                Object appComponent = ((ComponentHolder) getApplication()).getComponent();
                retained.component = ((RetainedEntryPoints.BuilderEntryPoint) appComponent)
                        .retainedComponentBuilder().setActivityRetainedModule(new ActivityRetainedModule()).build();
            }
            component = ((ActivityEntryPoints.BuilderEntryPoint) retained.component).activityComponentBuilder()
                    .setActivity(this).build();
        }
        return component;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactories.ViewModelFactoryBuilder builder =
                ((ViewModelFactories.BuilderEntryPoint) getComponent()).getViewModelBuilder();
        ViewModelProvider.Factory fallback = super.getDefaultViewModelProviderFactory();
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        return new AbstractSavedStateViewModelFactory(this, extras) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                                                     @NonNull SavedStateHandle handle) {
                if (!Boolean.TRUE.equals(builder.keys.get(modelClass))) {
                    return fallback.create(modelClass);
                }
                ViewModelEntryPoints.MapsEntryPoint viewModels =
                        (ViewModelEntryPoints.MapsEntryPoint) builder.viewModelBuilder
                        .setSavedStateHandle(handle).setSavedStateOwner(new SavedStateOwner()).build();
                Provider<ViewModel> provider = viewModels.getViewModels().get(modelClass);
                return (T) provider.get();
            }
        };
    }

    /**
     * Keeps the retained component across configuration changes.
     */
    public static final class RetainedComponent extends ViewModel {
        Object component;
    }
}
