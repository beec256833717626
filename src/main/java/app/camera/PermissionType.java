package app.camera;

/**
 * What LocationPermissionManager asks for: a runtime permission (location, camera) or the GPS
 * setting.
 */
public enum PermissionType {
    LOCATION,
    CAMERA,
    GPS
}
