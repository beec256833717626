package app.resources;

import providers.ProviderHolder;
import scopes.ScopeHolder;

/**
 * Unlike the other components here it also implements AppInjector, so it can fill AppClass fields.
 */
public abstract class ReceiverComponent implements AppInjector, ProviderHolder.Marker, ScopeHolder {
}
