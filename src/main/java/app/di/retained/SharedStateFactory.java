/*
 * Creates a new, empty SharedState each time it is called.
 */
package app.di.retained;

import app.di.state.SharedState;

public final class SharedStateFactory {
    public static SharedState create() {
        return new SharedState();
    }
}
