package app.di.state;

/**
 * Given to the view model component's builder by whoever creates a view model through it.
 */
public final class SavedStateOwner {
}
