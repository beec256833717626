/*
 * Builds and wires the app's objects in four nested levels: application, activity-retained,
 * activity and view model. Builder.build() creates AppComponentImpl, whose initialize() wraps one
 * SwitchingProvider per binding in DoubleCheck, so each binding is created lazily and at most once
 * per application component. retainedComponentBuilder() leads to ActivityRetainedImpl, which holds
 * the shared-state provider. Its activityComponentBuilder() leads to ActivityComponentImpl, whose
 * fill methods push application-level values into screens and services. getViewModelBuilder() ends
 * in ViewModelComponentImpl, whose providers create a new view model on every get(). Each builder
 * needs its setters called before build(), and each child reads its parents' providers through
 * stored references rather than copying them.
 */
package app.resources;

import app.activity.BaseActivity;
import app.activity.ActivityInjector;
import app.ads.InterstitialController;
import app.ads.SplashAdController;
import app.ads.banner.BannerAdController;
import app.base.BaseService;
import app.base.NativeAdController;
import app.billing.BillingManager;
import app.camera.CameraController;
import app.camera.LanguageRegistry;
import app.camera.LocationPermissionManager;
import app.camera.MapLocationController;
import app.camera.SpeechInput;
import app.camera.TtsSpeaker;
import app.adapters.LanguageListAdapter;
import app.component.AppOpenManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.consent.ConsentManager;
import dao.TrashDao;
import dao.HistoryDao;
import app.di.app.ApplicationModule;
import app.di.app.ApplicationModules;
import app.di.contracts.ActivityBuilderContract;
import app.di.contracts.ActivityRetainedBuilderContract;
import app.di.contracts.ViewModelBuilderContract;
import app.di.modules.ViewModelFactories;
import app.di.modules.ViewModelFactory;
import app.di.providers.DispatcherModule;
import app.di.providers.LocationRepositoryModule;
import app.di.providers.DbModule;
import app.di.providers.CoroutineScopeModule;
import app.di.providers.NetworkModule;
import app.di.providers.TrashDaoModule;
import app.di.providers.PreferencesModule;
import app.di.providers.HistoryDaoModule;
import app.di.retained.ActivityRetainedModule;
import app.di.retained.SharedStateFactory;
import app.di.state.SavedStateOwner;
import app.di.state.SharedState;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import repository.TrashRepository;
import repository.HistoryRepository;
import app.internet.InternetController;
import app.location.LocationRepository;
import app.notify.AddressFinderInjector;
import app.notify.HistoryInjector;
import app.notify.HomeInjector;
import app.notify.LanguageInjector;
import app.notify.LiveEarthInjector;
import app.notify.MainActivityInjector;
import app.notify.PurchaseInjector;
import app.notify.RouteFinderInjector;
import app.notify.SettingInjector;
import app.notify.SplashInjector;
import app.notify.TrafficLocatorInjector;
import app.prefs.AppPreferences;
import app.usecase.LocationUseCase;
import app.location.ui.LocationFinderInjector;
import app.location.ui.LocationViewModel;
import app.location.ui.MapViewModelKey;
import location.tracking.TrackingViewModelKey;

import android.app.Activity;
import android.net.ConnectivityManager;

import androidx.lifecycle.SavedStateHandle;

import com.norralin.speedometer.car.speedlimit.compass.AppClass;
import com.norralin.speedometer.car.speedlimit.compass.activites.AddressFinderActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.HistoryActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.HomeActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.LanguageActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.LiveEarthActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.MainActivityNew;
import com.norralin.speedometer.car.speedlimit.compass.activites.PurchaseActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.RouteFinderActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.SettingActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.TrafficLocatorActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity;
import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the root builder and the nested component classes: application, activity-retained,
 * activity and view model. Each child keeps references to the parents it was built from and reads
 * parent bindings through them.
 */
public abstract class AppComponents {


    /**
     * Each call returns an independent builder, so two builders never share a module or a
     * component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the ApplicationModule that the application component needs; build() refuses to run
     * without it.
     */
    public static final class Builder {
        /**
         * Stays null until setAppModule runs, and build() passes it unchanged to the
         * AppComponentImpl constructor.
         */
        public ApplicationModule appModule;

        public Builder() {
        }

        /**
         * Returns the same builder for chaining. A second call replaces the module stored by the
         * first.
         */
        public Builder setAppModule(ApplicationModule appModule) {
            // Null is rejected here at once. build() separately rejects a builder whose setter was
            // never called.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public SingletonComponent build() {
            // Fails when setAppModule was never called, so a component is never created without
            // its module.
            Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
            // Each build() call makes a separate component with its own DoubleCheck wrappers, so
            // two built components hold two separate sets of application singletons.
            return new AppComponentImpl(appModule);
        }
    }

    /**
     * Application-wide component holding the singleton bindings.
     */
    public static final class AppComponentImpl extends SingletonComponent {
        /**
         * Read through ApplicationModules.provide by cases 1, 2, 3, 7, 8, 12, 15 and 18, by
         * createAppOpenManager, and by the activity component's createLocationPermissionManager.
         */
        public final ApplicationModule appModule;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() hands it to every SwitchingProvider.
         */
        public final AppComponentImpl componentImpl = this;

        /**
         * Like every provider field below, this is assigned once in initialize() and then returns
         * the same object from every get() after the first, because DoubleCheck memoizes it.
         */
        public Provider<ConnectivityManager> connectivityManagerProvider;
        public Provider<InternetController> internetControllerProvider;
        public Provider<AppPreferences> preferencesProvider;
        public Provider<ConsentManager> consentManagerProvider;
        public Provider<BannerAdController> bannerAdControllerProvider;
        public Provider<InterstitialController> interstitialControllerProvider;
        public Provider<NativeAdController> nativeAdControllerProvider;
        /**
         * Cases 8 and 16 both read this provider, so the location repository and the coroutine
         * scope are built with one shared dispatcher object.
         */
        public Provider<CoroutineDispatcher> dispatcherProvider;
        public Provider<LocationRepository> locationRepositoryProvider;
        /**
         * Six fill methods read this provider: location finder, address finder, route finder, live
         * earth, traffic locator and main. Those screens therefore share one map controller per
         * application component.
         */
        public Provider<MapLocationController> mapLocationControllerProvider;
        /**
         * Both DAO cases, 11 and 14, read this provider, so the history DAO and the trash DAO come
         * from a single database object.
         */
        public Provider<AppDataBase> appDataBaseProvider;
        public Provider<HistoryDao> historyDaoProvider;
        /**
         * Read directly by fillHistoryActivity and fillMainActivity and indirectly by case 13, so
         * all three hold the same repository instance.
         */
        public Provider<HistoryRepository> historyRepositoryProvider;
        public Provider<TrashDao> trashDaoProvider;
        public Provider<TrashRepository> trashRepositoryProvider;
        public Provider<CoroutineScope> coroutineScopeProvider;
        /**
         * Home, purchase, splash and main screens all receive this one memoized billing manager.
         */
        public Provider<BillingManager> billingManagerProvider;
        public Provider<CameraController> cameraControllerProvider;
        public Provider<TtsSpeaker> ttsSpeakerProvider;

        /**
         * The module is stored before initialize() runs. initialize() only builds wrappers and
         * calls no get(), so nothing in the graph is created during construction.
         */
        public AppComponentImpl(ApplicationModule appModule) {
            this.appModule = appModule;
            initialize(appModule);
        }

        /**
         * Each binding is a SwitchingProvider keyed by an int id that selects one case in
         * SwitchingProvider.get(). The ids do not follow field order: the connectivity manager is
         * 1 and the internet controller is 0. A new binding needs a fresh id and a matching case,
         * or get() throws AssertionError. Cases read other fields through the component; case 0,
         * for example, reads connectivityManagerProvider. So every field here must be assigned
         * before any provider's get() runs.
         */
        public final void initialize(ApplicationModule appModule) {
            // DoubleCheck caches the first result of the wrapped get(). The internet controller
            // built once by case 0 is then the same object that cases 4, 5, 6 and 15 and
            // createAppOpenManager receive from their later get() calls.
            this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(componentImpl, 1));
            this.internetControllerProvider = DoubleCheck.provider(new SwitchingProvider<InternetController>(componentImpl, 0));
            this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(componentImpl, 2));
            this.consentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(componentImpl, 3));
            this.bannerAdControllerProvider = DoubleCheck.provider(new SwitchingProvider<BannerAdController>(componentImpl, 4));
            this.interstitialControllerProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialController>(componentImpl, 5));
            this.nativeAdControllerProvider = DoubleCheck.provider(new SwitchingProvider<NativeAdController>(componentImpl, 6));
            // Assignment order here is independent of the ids. The dispatcher has id 9 but is
            // assigned before ids 8 and 7, because an id only selects a switch case.
            this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(componentImpl, 9));
            this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(componentImpl, 8));
            this.mapLocationControllerProvider = DoubleCheck.provider(new SwitchingProvider<MapLocationController>(componentImpl, 7));
            // The database is id 12 and both DAO providers read it. None of them is built until a
            // repository is first requested.
            this.appDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBase>(componentImpl, 12));
            this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDao>(componentImpl, 11));
            this.historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HistoryRepository>(componentImpl, 10));
            this.trashDaoProvider = DoubleCheck.provider(new SwitchingProvider<TrashDao>(componentImpl, 14));
            this.trashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrashRepository>(componentImpl, 13));
            this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(componentImpl, 16));
            this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(componentImpl, 15));
            this.cameraControllerProvider = DoubleCheck.provider(new SwitchingProvider<CameraController>(componentImpl, 17));
            this.ttsSpeakerProvider = DoubleCheck.provider(new SwitchingProvider<TtsSpeaker>(componentImpl, 18));
        }

        /**
         * The instance returned by injectAppClassFields is discarded; only the field assignments
         * on appClass matter.
         */
        @Override
        public void inject(AppClass appClass) {
            injectAppClassFields(appClass);
        }

        /**
         * The app open manager is set before the preferences field. Both receive one memoized
         * preferences object, because createAppOpenManager also calls preferencesProvider.get().
         */
        public final AppClass injectAppClassFields(AppClass instance) {
            // createAppOpenManager builds a new AppOpenManager on each call, so the application
            // gets its own instance rather than a shared binding.
            AppFieldSetters.injectAppOpenManager(instance, createAppOpenManager());
            AppFieldSetters.injectSharePreference(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The returned builder still needs setActivityRetainedModule before its build() succeeds.
         */
        @Override
        public ActivityRetainedBuilderContract retainedComponentBuilder() {
            // Returns a new builder on each call, tied to this application component.
            return new ActivityRetainedComponentBuilder(componentImpl);
        }

        /**
         * Returns a new LocationUseCase on each call, wrapping the value from
         * locationRepositoryProvider. MapLocationController and both view models each get their
         * own use case over that repository.
         */
        public final LocationUseCase createLocationUseCase() {
            // The first call triggers case 8, which in turn triggers case 9, so the repository is
            // built with the dispatcher. Later calls reuse that repository and wrap it in a new
            // use case each time.
            return new LocationUseCase(locationRepositoryProvider.get());
        }

        /**
         * Built fresh on each call from three provider values plus the application module value.
         * This component does not cache it.
         */
        public final AppOpenManager createAppOpenManager() {
            // The internet, preferences and consent arguments are memoized, so each manager built
            // here shares them with the ad controllers. Two calls give two managers over the same
            // three collaborators.
            return new AppOpenManager(internetControllerProvider.get(), preferencesProvider.get(),
                    consentManagerProvider.get(), ApplicationModules.provide(appModule));
        }

        /**
         * Creates the application-scoped binding selected by id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Used inside get() to reach sibling providers and appModule. Values are read at call
             * time, not copied at construction.
             */
            public final AppComponentImpl component;
            /**
             * Fixed at construction. It must match one case in get(); the application bindings use
             * 0 through 18.
             */
            public final int id; //unique identifier for each dependency

            /**
             * The caller passes the id; nothing here checks it. An id with no case fails only
             * later, when get() runs.
             */
            public SwitchingProvider(AppComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // This switch builds a new object on every call. Sharing one instance per
                // component can come only from the DoubleCheck wrapper applied in initialize().
                // Cases call other providers and form chains such as 7 → createLocationUseCase → 8
                // → 9, 15 → 16 → 9, and 13 → 14 and 10 → 11 → 12. These chains must stay free of
                // cycles, because a case that reached its own provider again could not finish.
                switch (id) {
                    // Reading connectivityManagerProvider runs case 1 on its first use, so the
                    // connectivity manager is created no earlier than the internet controller.
                    case 0:
                        return (T) new InternetController(component.connectivityManagerProvider.get());

                    case 1:
                        // Depends only on the application module value, so this case never
                        // triggers another provider.
                        return (T) NetworkModule.provide(
                                ApplicationModules.provide(component.appModule));

                    // Preferences is a root of the graph that has no provider inputs. Cases 4, 5,
                    // 6 and 15, createAppOpenManager and the fill methods all reach it.
                    case 2:
                        return (T) PreferencesModule.provide(
                                ApplicationModules.provide(component.appModule));

                    // Built directly from the module value, with no other provider. The ad
                    // controllers, the app open manager and the splash ad controller all share the
                    // memoized result.
                    case 3:
                        return (T) new ConsentManager(
                                ApplicationModules.provide(component.appModule));

                    // The banner takes preferences, consent and internet in that order.
                    // Interstitial and native use other orders, so each constructor's own order
                    // must be kept when editing a case.
                    case 4:
                        return (T) new BannerAdController(
                                component.preferencesProvider.get(),
                                component.consentManagerProvider.get(),
                                component.internetControllerProvider.get());

                    // The interstitial order is preferences, internet, consent. Its first get()
                    // may run cases 2, 0, 1 and 3 to fill these arguments.
                    case 5:
                        return (T) new InterstitialController(
                                component.preferencesProvider.get(),
                                component.internetControllerProvider.get(),
                                component.consentManagerProvider.get());

                    // The native order is internet, preferences, consent. All three values are the
                    // same objects the banner and interstitial controllers received.
                    case 6:
                        return (T) new NativeAdController(
                                component.internetControllerProvider.get(),
                                component.preferencesProvider.get(),
                                component.consentManagerProvider.get());

                    // Takes no arguments. Because the wrapper memoizes it, cases 8 and 16 receive
                    // the same dispatcher object.
                    case 9:
                        return (T) DispatcherModule.provide();

                    // The first request here also runs case 9 when the dispatcher does not exist
                    // yet. The repository then lives as long as the application component.
                    case 8:
                        return (T) LocationRepositoryModule.provide(
                                ApplicationModules.provide(component.appModule),
                                component.dispatcherProvider.get());

                    // This case runs once per component because of the wrapper, so the map
                    // controller keeps the single use case created for it here.
                    case 7:
                        return (T) new MapLocationController(
                                component.createLocationUseCase(),
                                ApplicationModules.provide(component.appModule));

                    // The database comes only from the module value. It is created on the first
                    // DAO request, not at startup.
                    case 12:
                        return (T) DbModule.provide(
                                ApplicationModules.provide(component.appModule));

                    // The history DAO is built from the memoized database; the trash DAO in case
                    // 14 uses that same database.
                    case 11:
                        return (T) HistoryDaoModule.provide(component.appDataBaseProvider.get());

                    // The only input is the memoized history DAO. This is also the repository that
                    // case 13 receives.
                    case 10:
                        return (T) new HistoryRepository(component.historyDaoProvider.get());
                    case 14:
                        return (T) TrashDaoModule.provide(component.appDataBaseProvider.get());

                    // Both DAOs in this chain are built from appDataBaseProvider.get(), so the
                    // crash and history repositories read through the same database provider.
                    case 13:
                        // historyRepositoryProvider is memoized, so the history repository inside
                        // this object is the same instance that fillHistoryActivity and
                        // fillMainActivity set directly.
                        return (T) new TrashRepository(component.trashDaoProvider.get(),
                                component.historyRepositoryProvider.get());

                    // The scope is built over the memoized dispatcher that case 8 also uses, so
                    // work launched in it runs on that shared dispatcher.
                    case 16:
                        return (T) CoroutineScopeModule.provide(component.dispatcherProvider.get());

                    case 15:
                        // A first request can run a long chain: module value, then internet (0,
                        // 1), preferences (2), and coroutine scope (16, 9). Later requests return
                        // the cached manager.
                        return (T) new BillingManager(
                                ApplicationModules.provide(component.appModule),
                                component.internetControllerProvider.get(),
                                component.preferencesProvider.get(),
                                component.coroutineScopeProvider.get());

                    // No constructor arguments. With the wrapper, the main screen receives one
                    // camera controller per application component.
                    case 17:
                        return (T) new CameraController();

                    // Built from the module value alone; the main screen gets the memoized
                    // speaker.
                    case 18:
                        return (T) new TtsSpeaker(

                                ApplicationModules.provide(component.appModule));

                    default:
                        // Reached only for an id with no case above. Every id assigned in
                        // initialize() has a case.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component that lives across configuration changes of an activity and provides the shared state.
     */
    public static final class ActivityRetainedImpl extends ActivityRetainedComponent {
        /**
         * Parent reference passed on to every ActivityComponentBuilder this component creates.
         * Application bindings are reached through it, never duplicated.
         */
        public final AppComponentImpl applicationComponent;
        /**
         * A field initializer, so it is already set when the constructor calls initialize() and
         * that method passes it to the SwitchingProvider.
         */
        public final ActivityRetainedImpl retainedImpl = this;

        /**
         * Assigned in initialize(). It is the only source for getSharedState().
         */
        public Provider<SharedState> sharedStateProvider;

        /**
         * Stores the parent before initialize() so the provider built there receives a non-null
         * application component.
         */
        public ActivityRetainedImpl(AppComponentImpl applicationComponent,
                                    ActivityRetainedModule activityRetainedModule) {
            this.applicationComponent = applicationComponent;


            initialize(activityRetainedModule);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ActivityRetainedModule activityRetainedModule) {
            // The retained component keeps one provider for SharedState. Activity components built
            // through activityComponentBuilder() receive this same retained component, so they all
            // read shared state through this provider.
            this.sharedStateProvider = DoubleCheck.provider(new SwitchingProvider<SharedState>(applicationComponent,
                    retainedImpl, 0));
        }

        /**
         * The first call runs SharedStateFactory.create(); later calls on the same retained
         * component return that object. Another retained component has its own provider and
         * therefore its own state.
         */
        @Override
        public SharedState getSharedState() {
            return sharedStateProvider.get();
        }

        @Override
        public ActivityBuilderContract activityComponentBuilder() {
            // Returns a new builder on each call, bound to this retained component and its
            // application component.
            return new ActivityComponentBuilder(applicationComponent, retainedImpl);
        }

        /**
         * Selects the retained binding by id. Only id 0 has a case.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl applicationComponent;
            public final ActivityRetainedImpl retainedComponent;
            public final int id;

            public SwitchingProvider(AppComponentImpl applicationComponent,
                                     ActivityRetainedImpl retainedComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.retainedComponent = retainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Calls SharedStateFactory.create() on every get(). Any single instance
                        // per retained component depends on the DoubleCheck wrapper set in
                        // initialize().
                        return (T) SharedStateFactory.create();

                    // Any id other than 0 lands here and throws with the id as the message.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Simple Builder class to add the provided instances to the component.
     */
    public static final class ActivityRetainedComponentBuilder
            implements ActivityRetainedBuilderContract {

        /**
         * Parent reference handed unchanged to each ActivityRetainedImpl built here.
         */
        public final AppComponentImpl applicationComponent;
        /**
         * Null until setActivityRetainedModule is called. build() checks it and throws if it is
         * still unset.
         */
        public ActivityRetainedModule activityRetainedModule;

        /**
         * Only the parent is set here; the module must come through the setter.
         */
        public ActivityRetainedComponentBuilder(AppComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * A null module throws at once, before the builder state changes. The builder is returned
         * for chaining.
         */
        @Override
        public ActivityRetainedComponentBuilder setActivityRetainedModule(
                ActivityRetainedModule module) {
            this.activityRetainedModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Fails when setActivityRetainedModule was never called. The setter has already
            // rejected null.
            Preconditions.checkBuilderRequirement(activityRetainedModule,
                    ActivityRetainedModule.class);
            // Each build() returns a new retained component with its own SharedState provider, so
            // two builds yield two separate shared states.
            return new ActivityRetainedImpl(applicationComponent, activityRetainedModule);
        }
    }


    /**
     * ActivityBuilder creates the Dependent components instance with it's references and module.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilderContract {
        /**
         * Parent references given to every ActivityComponentImpl this builder creates.
         */
        public final AppComponentImpl applicationComponent;
        public final ActivityRetainedImpl retainedComponent;

        /**
         * Null until setActivity; build() refuses to run while it is unset.
         */
        public Activity activity;

        public ActivityComponentBuilder(AppComponentImpl applicationComponent,
                                        ActivityRetainedImpl retainedComponent) {
            this.applicationComponent = applicationComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * A null activity throws immediately. A second call replaces the earlier activity.
         */
        @Override
        public ActivityComponentBuilder setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails when setActivity was never called. The activity is kept for
            // createLanguageListAdapter, which passes it to the adapter.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each build() makes a new activity component, but all of them read the same parents,
            // so application singletons and shared state are common to them.
            return new ActivityComponentImpl(applicationComponent, retainedComponent, activity);
        }
    }

    /**
     * This component handles all the injection providers with the declared method.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        public final AppComponentImpl applicationComponent;
        public final ActivityRetainedImpl retainedComponent;
        public final ActivityComponentImpl componentImpl = this;


        /**
         * The activity is assigned here, once, to the final field declared near the end of the
         * class.
         */
        public ActivityComponentImpl(AppComponentImpl applicationComponent,
                                     ActivityRetainedImpl retainedComponent, Activity activity) {
            this.applicationComponent = applicationComponent;
            this.retainedComponent = retainedComponent;
            this.activity = activity;
        }

        @Override
        public ViewModelFactories.ViewModelFactoryBuilder getViewModelBuilder() {
            // Returns a new factory builder on each call. It pairs the keys from
            // getViewModelKeys() with a view model builder bound to this activity's application
            // and retained components.
            return ViewModelFactory.create(getViewModelKeys(),
                    new ViewModelComponentBuilder(applicationComponent, retainedComponent));
        }

        /**
         * Delegates to the fill method, which returns the same instance. The return value is
         * ignored here.
         */
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            fillSplashActivity(splashActivity);
        }


        @Override
        public void injectLocationFinderActivity(LocationFinderActivity locationFinderActivity) {
            // Sets the six shared fields, then the permission manager, speech input and map
            // controller.
            fillLocationFinderActivity(locationFinderActivity);

        }

        @Override
        public void injectAddressFinderActivity(AddressFinderActivity addressFinderActivity) {
            fillAddressFinderActivity(addressFinderActivity);

        }

        @Override
        public void injectLanguageActivity(LanguageActivity languageActivity) {
            fillLanguageActivity(languageActivity);

        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
            // Sets the six shared fields plus a new LanguageRegistry.
            fillSettingActivity(settingActivity);

        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            // Sets the six shared fields plus the memoized billing manager.
            fillHomeActivity(homeActivity);

        }

        @Override
        public void injectPurchaseActivity(PurchaseActivity purchaseActivity) {
            // Sets the six shared fields and the billing manager, the same object the home screen
            // receives.
            fillPurchaseActivity(purchaseActivity);

        }

        @Override
        public void injectHistoryActivity(HistoryActivity historyActivity) {
            // Sets the six shared fields and both repositories.
            fillHistoryActivity(historyActivity);

        }

        @Override
        public void injectTrafficLocatorActivity(TrafficLocatorActivity trafficLocatorActivity) {
            fillTrafficLocatorActivity(trafficLocatorActivity);

        }

        @Override
        public void injectLiveEarthActivity(LiveEarthActivity liveEarthActivity) {
            fillLiveEarthActivity(liveEarthActivity);

        }


        @Override
        public void injectMainActivityNew(MainActivityNew mainActivityNew) {
            // The method name differs from the screen type: MainActivityNew is filled by
            // fillMainActivity.
            fillMainActivity(mainActivityNew);

        }

        @Override
        public void injectRouteFinderActivity(RouteFinderActivity routeFinderActivity) {
            fillRouteFinderActivity(routeFinderActivity);

        }


        @Override
        public void injectBaseActivity(BaseActivity baseActivity) {
            // fillBaseActivity and fillBaseProvider have identical bodies, so this method and
            // injectBaseProvider set the same six values.
            fillBaseActivity(baseActivity);

        }

        @Override
        public void injectBaseService(BaseService baseService) {
            // The service gets the same six shared values as the screens, through the same
            // ActivityInjector setters.
            fillBaseService(baseService);

        }

        @Override
        public void injectBaseProvider(BaseActivity baseActivity) {
            // Takes a BaseActivity like injectBaseActivity and sets the same six values through
            // fillBaseProvider.
            fillBaseProvider(baseActivity);

        }


        /**
         * Each fill method first sets the six fields every screen shares through ActivityInjector:
         * preferences, banner, interstitial and native ads, internet, and consent. All six come
         * from application-level providers. The fields specific to the screen are set after them.
         */
        public final HomeActivity fillHomeActivity(HomeActivity homeActivity){
            // The six shared values are read from memoized providers, so every screen receives the
            // same preferences object and likewise for the other five.
            ActivityInjector.setPreferences(homeActivity,applicationComponent.preferencesProvider.get());
            // On the first call anywhere this runs case 4. That pulls preferences (2), consent (3)
            // and internet (0, which pulls 1), unless an earlier request already created them.
            ActivityInjector.setBannerAd(homeActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(homeActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(homeActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(homeActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(homeActivity,applicationComponent.consentManagerProvider.get());
            // The first use builds the billing manager through case 15, which needs the coroutine
            // scope (16) and the dispatcher (9).
            HomeInjector.setBillingManager(homeActivity,applicationComponent.billingManagerProvider.get());
            return homeActivity;
        }

        public final LocationFinderActivity fillLocationFinderActivity(LocationFinderActivity locationFinderActivity){
            ActivityInjector.setPreferences(locationFinderActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(locationFinderActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(locationFinderActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(locationFinderActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(locationFinderActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(locationFinderActivity,applicationComponent.consentManagerProvider.get());
            // LocationPermissionManager and SpeechInput are created new for this activity on every
            // injection. The map controller comes from the application provider.
            LocationFinderInjector.setPermissionManager(locationFinderActivity,createLocationPermissionManager());
            LocationFinderInjector.setSpeechInput(locationFinderActivity,new SpeechInput());
            // This is the memoized controller, so this screen and the other map screens share one
            // controller and the single use case inside it.
            LocationFinderInjector.setMapController(locationFinderActivity,applicationComponent.mapLocationControllerProvider.get());
            return locationFinderActivity;
        }

        /**
         * Same three extra values as the location finder, set through AddressFinderInjector: a new
         * permission manager, a new speech input and the shared map controller.
         */
        public final AddressFinderActivity fillAddressFinderActivity(AddressFinderActivity addressFinderActivity){
            ActivityInjector.setPreferences(addressFinderActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(addressFinderActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(addressFinderActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(addressFinderActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(addressFinderActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(addressFinderActivity,applicationComponent.consentManagerProvider.get());
            AddressFinderInjector.setPermissionManager(addressFinderActivity,createLocationPermissionManager());
            AddressFinderInjector.setSpeechInput(addressFinderActivity,new SpeechInput());
            AddressFinderInjector.setMapController(addressFinderActivity,applicationComponent.mapLocationControllerProvider.get());
            return addressFinderActivity;
        }

        /**
         * Here the map controller is set first. The three values do not depend on each other, so
         * this order gives the same result as in the other map screens.
         */
        public final RouteFinderActivity fillRouteFinderActivity(RouteFinderActivity routeFinderActivity){
            ActivityInjector.setPreferences(routeFinderActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(routeFinderActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(routeFinderActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(routeFinderActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(routeFinderActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(routeFinderActivity,applicationComponent.consentManagerProvider.get());
            RouteFinderInjector.setMapController(routeFinderActivity,applicationComponent.mapLocationControllerProvider.get());
            RouteFinderInjector.setPermissionManager(routeFinderActivity,createLocationPermissionManager());
            RouteFinderInjector.setSpeechInput(routeFinderActivity,new SpeechInput());
            return routeFinderActivity;
        }

        /**
         * Sets the same three extra values as the other map screens, through LiveEarthInjector.
         */
        public final LiveEarthActivity fillLiveEarthActivity(LiveEarthActivity liveEarthActivity){
            ActivityInjector.setPreferences(liveEarthActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(liveEarthActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(liveEarthActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(liveEarthActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(liveEarthActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(liveEarthActivity,applicationComponent.consentManagerProvider.get());
            LiveEarthInjector.setPermissionManager(liveEarthActivity,createLocationPermissionManager());
            LiveEarthInjector.setMapController(liveEarthActivity,applicationComponent.mapLocationControllerProvider.get());
            LiveEarthInjector.setSpeechInput(liveEarthActivity,new SpeechInput());
            return liveEarthActivity;
        }

        /**
         * Sets the same three extra values as the other map screens, through
         * TrafficLocatorInjector.
         */
        public final TrafficLocatorActivity fillTrafficLocatorActivity(TrafficLocatorActivity trafficLocatorActivity){
            ActivityInjector.setPreferences(trafficLocatorActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(trafficLocatorActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(trafficLocatorActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(trafficLocatorActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(trafficLocatorActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(trafficLocatorActivity,applicationComponent.consentManagerProvider.get());
            TrafficLocatorInjector.setPermissionManager(trafficLocatorActivity,createLocationPermissionManager());
            TrafficLocatorInjector.setSpeechInput(trafficLocatorActivity,new SpeechInput());
            TrafficLocatorInjector.setMapController(trafficLocatorActivity,applicationComponent.mapLocationControllerProvider.get());
            return trafficLocatorActivity;
        }

        /**
         * Both repositories are application singletons, so edits this screen makes through one are
         * visible to the main screen, which receives the same history repository.
         */
        public final HistoryActivity fillHistoryActivity(HistoryActivity historyActivity){
            ActivityInjector.setPreferences(historyActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(historyActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(historyActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(historyActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(historyActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(historyActivity,applicationComponent.consentManagerProvider.get());
            // Both repositories come from application-level providers; case 13 builds the crash
            // repository on top of the history repository.
            HistoryInjector.setHistoryRepository(historyActivity,applicationComponent.historyRepositoryProvider.get());
            HistoryInjector.setTrashRepository(historyActivity,applicationComponent.trashRepositoryProvider.get());
            return historyActivity;
        }

        /**
         * The billing manager here is the instance shared with the home, splash and main screens.
         */
        public final PurchaseActivity fillPurchaseActivity(PurchaseActivity purchaseActivity){
            ActivityInjector.setPreferences(purchaseActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(purchaseActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(purchaseActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(purchaseActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(purchaseActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(purchaseActivity,applicationComponent.consentManagerProvider.get());
            PurchaseInjector.setBillingManager(purchaseActivity,applicationComponent.billingManagerProvider.get());
            return purchaseActivity;
        }

        public final SettingActivity fillSettingActivity(SettingActivity settingActivity){
            ActivityInjector.setPreferences(settingActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(settingActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(settingActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(settingActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(settingActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(settingActivity,applicationComponent.consentManagerProvider.get());
            // A new LanguageRegistry is created on every injection.
            SettingInjector.setLanguages(settingActivity,new LanguageRegistry());
            return settingActivity;
        }

        public final LanguageActivity fillLanguageActivity(LanguageActivity languageActivity){
            ActivityInjector.setPreferences(languageActivity,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(languageActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(languageActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(languageActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(languageActivity,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(languageActivity,applicationComponent.consentManagerProvider.get());
            // The adapter gets its own LanguageRegistry, built inside createLanguageListAdapter. It
            // is a different object from the one set on the next line.
            LanguageInjector.setAdapter(languageActivity,createLanguageListAdapter());
            LanguageInjector.setLanguages(languageActivity,new LanguageRegistry());
            return languageActivity;
        }

        /**
         * The splash screen gets the shared billing manager and a splash ad controller that is
         * created new each time.
         */
        public final SplashActivity fillSplashActivity(SplashActivity splashActivity){
            ActivityInjector.setPreferences(splashActivity, applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(splashActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(splashActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(splashActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(splashActivity, applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(splashActivity,applicationComponent.consentManagerProvider.get());
            // The same memoized billing manager as the home, purchase and main screens.
            SplashInjector.setBillingManager(splashActivity,applicationComponent.billingManagerProvider.get());
            // createSplashAdController builds a new SplashAdController from the same internet,
            // preferences and consent providers that the ad controllers use.
            SplashInjector.setSplashAdController(splashActivity, createSplashAdController());
            return splashActivity;
        }

        /**
         * The main screen receives the most values: the six shared ones plus history repository,
         * camera, speech output, billing and map controller, all memoized application bindings.
         */
        public final MainActivityNew fillMainActivity(MainActivityNew mainActivityNew){
            ActivityInjector.setPreferences(mainActivityNew,applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(mainActivityNew,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(mainActivityNew,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(mainActivityNew,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(mainActivityNew,applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(mainActivityNew,applicationComponent.consentManagerProvider.get());
            // The same history repository instance the history screen receives and the one inside
            // the trash repository.
            MainActivityInjector.setHistoryRepository(mainActivityNew,applicationComponent.historyRepositoryProvider.get());
            // Camera controller and text-to-speech come from application providers, cases 17 and
            // 18.
            MainActivityInjector.setCameraController(mainActivityNew,applicationComponent.cameraControllerProvider.get());
            MainActivityInjector.setTtsSpeaker(mainActivityNew,applicationComponent.ttsSpeakerProvider.get());
            // Set after the camera and speech values. Each is a separate memoized provider, so the
            // order does not change which objects are injected.
            MainActivityInjector.setBillingManager(mainActivityNew,applicationComponent.billingManagerProvider.get());
            // The shared map controller, the same instance the five map screens receive.
            MainActivityInjector.setMapController(mainActivityNew,applicationComponent.mapLocationControllerProvider.get());
            return mainActivityNew;
        }

        /**
         * BaseService and both base activity types receive only the six shared fields.
         */
        public final BaseService fillBaseService(BaseService baseService){
            ActivityInjector.setPreferences(baseService, applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(baseService,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(baseService,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(baseService,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(baseService, applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(baseService,applicationComponent.consentManagerProvider.get());
            return baseService;
        }

        /**
         * Body identical to fillBaseProvider; it returns the instance it filled.
         */
        public final BaseActivity fillBaseActivity(BaseActivity baseActivity){
            ActivityInjector.setPreferences(baseActivity, applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(baseActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(baseActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(baseActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(baseActivity, applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(baseActivity,applicationComponent.consentManagerProvider.get());
            return baseActivity;
        }

        /**
         * Mirrors fillBaseActivity line for line. A change to one base fill should be copied to
         * the other to keep both inject methods equivalent.
         */
        public final BaseActivity fillBaseProvider(BaseActivity baseActivity){
            ActivityInjector.setPreferences(baseActivity, applicationComponent.preferencesProvider.get());
            ActivityInjector.setBannerAd(baseActivity,applicationComponent.bannerAdControllerProvider.get());
            ActivityInjector.setInterstitialAd(baseActivity,applicationComponent.interstitialControllerProvider.get());
            ActivityInjector.setNativeAd(baseActivity,applicationComponent.nativeAdControllerProvider.get());
            ActivityInjector.setInternet(baseActivity, applicationComponent.internetControllerProvider.get());
            ActivityInjector.setConsent(baseActivity,applicationComponent.consentManagerProvider.get());
            return baseActivity;
        }

        /**
         * Needs the activity passed to the builder. Each call creates a new adapter and a new
         * LanguageRegistry.
         */
        public final LanguageListAdapter createLanguageListAdapter() {
            // activity is non-null because ActivityComponentBuilder.build() required it.
            // Preferences is the shared memoized instance, while the registry is new for each
            // adapter.
            return new LanguageListAdapter(activity, new LanguageRegistry(),applicationComponent.preferencesProvider.get());
        }

        /**
         * Creates a new manager on each call from the application module value, so screens never
         * share one.
         */
        public final LocationPermissionManager createLocationPermissionManager() {
            return new LocationPermissionManager(
                    ApplicationModules.provide(applicationComponent.appModule));
        }

        /**
         * Creates a new helper on each call. Its three inputs are application-level providers.
         */
        public final SplashAdController createSplashAdController() {
            return new SplashAdController(
                    applicationComponent.internetControllerProvider.get(),
                    applicationComponent.preferencesProvider.get(),
                    applicationComponent.consentManagerProvider.get());
        }

        /**
         * Set once in the constructor from the builder, which has already rejected null.
         */
        public final Activity activity;

        /** Keys of the view models available to this activity. */
        public Map getViewModelKeys() {
            // Builds a new two-entry map on each call, with 2 as the size hint for the two put
            // calls. Its keys are the same two names getViewModels() maps to providers, so each
            // key listed here has a matching provider there.
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(2)
                    .put(MapViewModelKey.keyName, MapViewModelKey.key())
                    .put(TrackingViewModelKey.keyName, TrackingViewModelKey.key()).build());
        }
    }

    /** Builder class for initializing the instance of {{ViewModel View Component}}. */
    public static final class ViewModelComponentBuilder implements ViewModelBuilderContract {
        /**
         * Parent references passed unchanged into the ViewModelComponentImpl built by build().
         */
        public final AppComponentImpl applicationComponent;
        public final ActivityRetainedImpl retainedComponent;

        /**
         * Both fields are required by build(); each setter rejects null.
         */
        public SavedStateHandle stateHandle;
        public SavedStateOwner owner;

        /**
         * Only the parents are set here; the handle and the owner come through the setters.
         */
        public ViewModelComponentBuilder(AppComponentImpl applicationComponent,
                                         ActivityRetainedImpl retainedComponent) {
            this.applicationComponent = applicationComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * A null handle throws at once. The builder is returned for chaining with
         * setSavedStateOwner.
         */
        @Override
        public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle stateHandle) {
            this.stateHandle = Preconditions.checkNotNull(stateHandle);
            return this;
        }

        /**
         * A null owner throws at once. Calling either setter again replaces the earlier value.
         */
        @Override
        public ViewModelComponentBuilder setSavedStateOwner(SavedStateOwner owner) {
            this.owner = Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both values are required. build() fails on whichever setter was not called.
            Preconditions.checkBuilderRequirement(stateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(owner, SavedStateOwner.class);
            // Each build() makes a new view model component with new providers. View models are
            // never shared between two builds.
            return new ViewModelComponentImpl(applicationComponent, retainedComponent, stateHandle,
                    owner);
        }
    }

    /**
     * Holds the view model providers for one build() call. It keeps references to the application
     * and retained components it came from and reads the location repository through them.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * Parent references read by the SwitchingProvider cases to reach createLocationUseCase.
         */
        public final AppComponentImpl component;
        public final ActivityRetainedImpl retained;
        public final ViewModelComponentImpl viewModelComponent = this;

        /**
         * Creates the LocationViewModel of app.location.ui; the next field holds the class of the
         * same simple name from location.tracking.
         */
        public Provider<LocationViewModel> searchViewModelProvider;
        /**
         * Written fully qualified because the imported LocationViewModel already names the other
         * class.
         */
        public Provider<location.tracking.LocationViewModel> trackingViewModelProvider;

        /**
         * Stores both parents before initialize() so the providers built there hold non-null
         * references.
         */
        public ViewModelComponentImpl(AppComponentImpl component,
                                      ActivityRetainedImpl retained, SavedStateHandle stateHandle, SavedStateOwner owner) {

            this.component = component;
            this.retained = retained;
            initialize(stateHandle, owner);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle stateHandle, final SavedStateOwner owner) {
            // These providers are not wrapped in DoubleCheck, unlike the application bindings, so
            // each get() constructs a new view model.
            this.searchViewModelProvider = new SwitchingProvider<LocationViewModel>(component, retained, viewModelComponent, 0);
            this.trackingViewModelProvider = new SwitchingProvider<location.tracking.LocationViewModel>(component, retained, viewModelComponent, 1);
        }

        @Override
        public Map getViewModels() {
            // Maps each key to its provider, not to an instance. Callers create a view model by
            // calling get() on the value.
            return LazyClassKeyMap.of(MapBuilder.<String, Provider<?>>newMapBuilder(2)
                    .put(MapViewModelKey.keyName, searchViewModelProvider)
                    .put(TrackingViewModelKey.keyName, trackingViewModelProvider).build());
        }

        @Override
        public Map getEmptyViewModels() {
            // Always returns an empty map; no view model is listed here.
            return Collections.emptyMap();
        }

        /**
         * Only ids 0 and 1 are handled; any other id throws AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Fixed at construction and read only inside get().
             */
            public final AppComponentImpl component;
            public final ActivityRetainedImpl retained;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public SwitchingProvider(AppComponentImpl component, ActivityRetainedImpl retained,
                                     ViewModelComponentImpl viewModelComponent, int id) {
                this.component = component;
                this.retained = retained;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only two ids exist, and initialize() assigns both, so the default branch is
                // reached only if a new provider gets an id without a case.
                switch (id) {
                    case 0:
                        // Each view model gets a new LocationUseCase from createLocationUseCase.
                        // Only the repository behind it comes from the application component.
                        return (T) new LocationViewModel(component.createLocationUseCase());

                    // Also gets a new use case. locationRepositoryProvider is memoized, so this
                    // use case wraps the same repository object as the one in case 0.
                    case 1:
                        return (T) new location.tracking.LocationViewModel(component.createLocationUseCase());

                    // Thrown for any id other than 0 and 1, with the id as the message.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
