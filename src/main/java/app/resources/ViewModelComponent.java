/*
 * Joins a view-model component marker with a maps entry point into one abstract type that declares
 * nothing of its own.
 */
package app.resources;

import injection.ViewModelComponentMarker;

import modules.ViewModelEntryPoints;
import scopes.GeneratedComponent;

public abstract class ViewModelComponent implements ViewModelComponentMarker, ViewModelEntryPoints.MapsEntryPoint, GeneratedComponent {
}
