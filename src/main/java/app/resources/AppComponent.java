package app.resources;

import injection.ComponentFactory;

import app.activity.ContextMarker;
import app.location.ui.ModuleMarker;
import app.notify.ActivityCallbacks;
import app.notify.ClickCallbacks;
import app.notify.DialogCallbacks;
import app.notify.ItemCallbacks;
import app.notify.LifecycleCallbacks;
import app.notify.MenuCallbacks;
import app.notify.ResultCallbacks;
import app.notify.ScrollCallbacks;
import app.notify.StateCallbacks;
import app.notify.TouchCallbacks;
import app.notify.ViewCallbacks;
import modules.ModuleFactory;
import provision.ProviderMarker;
import scopes.ScopeHolder;
import scoping.ScopeMarker;

/**
 * Declares no members of its own. It only gathers these interfaces so that one object can be
 * passed wherever any of them is expected. A concrete subclass must implement all of them.
 */
public abstract class AppComponent implements
        ActivityCallbacks, LifecycleCallbacks, ScrollCallbacks, ClickCallbacks, StateCallbacks, ViewCallbacks, TouchCallbacks, ItemCallbacks, MenuCallbacks,
        DialogCallbacks, ResultCallbacks, ModuleMarker, ProviderMarker, ScopeMarker, ContextMarker, ComponentFactory, ModuleFactory.Extra, ScopeHolder {
}
