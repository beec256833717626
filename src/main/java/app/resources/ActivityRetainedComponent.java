/*
 * Joins a retained-component marker with two entry-point interfaces into one abstract type; it
 * declares nothing itself, so a concrete subclass must implement their methods.
 */
package app.resources;

import injection.RetainedComponentMarker;

import providers.ActivityEntryPoints;
import providers.RetainedEntryPoints;
import scopes.GeneratedComponent;

public abstract class ActivityRetainedComponent implements RetainedComponentMarker, ActivityEntryPoints.BuilderEntryPoint, RetainedEntryPoints.SharedStateEntryPoint, GeneratedComponent {
}
