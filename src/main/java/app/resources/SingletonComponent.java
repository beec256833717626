/*
 * Top-level component type: it injects AppClass through AppInjector and exposes a builder entry
 * point, and a concrete subclass implements both.
 */
package app.resources;

import providers.RetainedEntryPoints;
import scopes.GeneratedComponent;

public abstract class SingletonComponent implements AppInjector, RetainedEntryPoints.BuilderEntryPoint, GeneratedComponent {
}
