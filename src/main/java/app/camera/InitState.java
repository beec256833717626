package app.camera;

/**
 * Where the speedometer's trip stands: never started, running or stopped.
 */
public enum InitState {
    NOT_STARTED,
    STARTED,
    STOP
}
