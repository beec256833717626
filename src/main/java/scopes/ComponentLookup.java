package scopes;

public final class ComponentLookup {
    /**
     * Unchecked: the caller names the type the instance is known to have.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object instance) {
        return (T) instance;
    }
}
