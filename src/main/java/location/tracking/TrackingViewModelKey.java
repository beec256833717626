package location.tracking;

/**
 * The key of LocationViewModel in the component's view model maps: its class name, and true for
 * "made by the component".
 */
public final class TrackingViewModelKey {
    public static final String keyName = "location.tracking.LocationViewModel";

    public static boolean key() {
        return true;
    }
}
