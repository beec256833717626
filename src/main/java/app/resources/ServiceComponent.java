package app.resources;

import injection.FactoryMarker;

import providers.ProviderFactory;
import providers.ProviderHolder;
import scopes.ScopeHolder;

/**
 * Only combines these interfaces; the methods are supplied by a concrete subclass.
 */
public abstract class ServiceComponent implements FactoryMarker, ProviderFactory.Extra, ProviderHolder.Extra, ScopeHolder {
}
