package app.camera;

/**
 * Told by LocationPermissionManager when a request of the given type has ended.
 */
public interface PermissionCallback {
    void onPermissionDone(PermissionType type);
}
