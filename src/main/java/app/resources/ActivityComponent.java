/*
 * Gathers many per-screen injector interfaces, several marker interfaces and two entry points into
 * one abstract type, so that a single activity-level component object can be passed wherever any
 * of them is expected. It holds no state and adds no methods of its own.
 */
package app.resources;

import injection.ActivityComponentMarker;

import app.activity.BaseActivityInjector;
import di.LocationFinderActivityInjector;
import app.di.AddressFinderActivityInjector;
import app.di.HistoryActivityInjector;
import app.di.HomeActivityInjector;
import app.di.LanguageActivityInjector;
import app.di.LiveEarthActivityInjector;
import app.di.MainActivityNewInjector;
import app.di.PurchaseActivityInjector;
import app.di.RouteFinderActivityInjector;
import app.di.SettingActivityInjector;
import app.di.SplashActivityInjector;
import app.di.TrafficLocatorActivityInjector;
import app.di.modules.ViewModelFactories;
import provision.ProviderMarker;
import scopes.GeneratedComponent;
import scoping.BaseServiceInjector;

/**
 * Being abstract with an empty body, it implements none of the inherited interface methods; a
 * concrete subclass must supply every one of them before an instance can exist.
 */
public abstract class ActivityComponent implements
        AddressFinderActivityInjector, HistoryActivityInjector, HomeActivityInjector, LanguageActivityInjector, LiveEarthActivityInjector, MainActivityNewInjector,
        PurchaseActivityInjector, RouteFinderActivityInjector, SettingActivityInjector, SplashActivityInjector, TrafficLocatorActivityInjector,
        LocationFinderActivityInjector, ProviderMarker, BaseServiceInjector, BaseActivityInjector, ActivityComponentMarker, ViewModelFactories.BuilderEntryPoint, GeneratedComponent {
}
