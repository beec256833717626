package app.resources;

import injection.ComponentFactory;

import app.activity.ContextMarker;
import di.LocationFinderActivity_GeneratedInjector;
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
import app.di.modules.ModuleFactory;
import provision.ProviderMarker;
import scopes.ScopeHolder;
import scoping.ScopeMarker;

/**
 * Declares no members of its own. It only gathers these interfaces so that one object can be
 * passed wherever any of them is expected. A concrete subclass must implement all of them.
 */
public abstract class AppComponent implements
        AddressFinderActivityInjector, HistoryActivityInjector, HomeActivityInjector, LanguageActivityInjector, LiveEarthActivityInjector, MainActivityNewInjector,
        PurchaseActivityInjector, RouteFinderActivityInjector, SettingActivityInjector, SplashActivityInjector, TrafficLocatorActivityInjector,
        LocationFinderActivity_GeneratedInjector, ProviderMarker, ScopeMarker, ContextMarker, ComponentFactory, ModuleFactory.Extra, ScopeHolder {
}
