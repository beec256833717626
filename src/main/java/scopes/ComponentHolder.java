package scopes;

/**
 * Implemented by what holds a component: the application and the activities.
 */
public interface ComponentHolder {
    Object getComponent();
}
