package injection;

/**
 * Marks the activity component.
 */
public interface ActivityComponentMarker {
}
