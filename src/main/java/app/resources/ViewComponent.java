package app.resources;

import injection.ServiceMarker;

import modules.ModuleMarkerExtra;
import scopes.ScopeHolder;

/**
 * Only combines these interfaces; the methods are supplied by a concrete subclass.
 */
public abstract class ViewComponent implements ServiceMarker, ModuleMarkerExtra.Marker, ScopeHolder {
}
