/*
 * Declares a check that reports, for a given string, which kind of collection is due, as one of
 * four states carrying codes 0 to 3.
 */
package app.heartbeat;

public interface CollectionStatusChecker {
    enum CollectionState {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int code;

        CollectionState(int code) {
            this.code = code;
        }

        public static CollectionState[] all() {
            return new CollectionState[]{NONE, SDK, GLOBAL, COMBINED};
        }

        public int getCode() {
            return this.code;
        }
    }
    CollectionState checkCollectionState(String str);
}
