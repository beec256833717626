package injection;

/**
 * Marks the activity-retained component.
 */
public interface RetainedComponentMarker {
}
