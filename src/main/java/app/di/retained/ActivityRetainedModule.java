package app.di.retained;

/**
 * Given to the retained component's builder by the activity that the component is kept for.
 */
public final class ActivityRetainedModule {
}
