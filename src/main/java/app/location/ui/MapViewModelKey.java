package app.location.ui;

/**
 * The key of LocationViewModel in the component's view model maps: its class name, and true for
 * "made by the component".
 */
public final class MapViewModelKey {
    public static final String keyName = "app.location.ui.LocationViewModel";

    public static boolean key() {
        return true;
    }
}
