package app.di.state;

/**
 * The state one retained component keeps for the activities built from it.
 */
public final class SharedState {
}
