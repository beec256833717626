package app.camera;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A closed set of four states. Every subtype calls the marker constructor with null.
 */
public abstract class UiState {
    public UiState() {
    }

    /**
     * The marker only gives this constructor a distinct signature. The argument is never read.
     */
    public UiState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class ErrorState extends UiState {

        public final String error;

        public ErrorState(String errorMessage) {
            super(null);

            // A null message throws here, so error is never null and hashCode needs no null guard.
            Intrinsics.checkNotNullParameter(errorMessage, "error");

            this.error = errorMessage;
        }

        public final String getError() {
            return this.error;
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) other;
            return Intrinsics.areEqual(this.error, errorState.error);
        }
    }


    public static final class IdleState extends UiState {

        public static final IdleState INSTANCE = new IdleState();

        /**
         * The constructor is public, so other instances can exist. Because of that, equals tests
         * the type rather than identity, and hashCode is constant so all instances stay equal to
         * INSTANCE.
         */
        public IdleState() {
            super(null);
        }

        public String toString() {
            return "Idle";
        }

        public int hashCode() {
            return 464188265;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof IdleState;
        }
    }


    public static final class LoadingState extends UiState {

        public static final LoadingState INSTANCE = new LoadingState();

        /**
         * The constructor is public, like IdleState's, so equality is type-based for the same
         * reason.
         */
        public LoadingState() {
            super(null);
        }

        public String toString() {
            return "Loading";
        }

        public int hashCode() {
            return 1805257095;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadingState;
        }
    }


    public static final class SuccessState extends UiState {

        public final Object data;

        /**
         * data may be null. hashCode maps null to 0 and equals uses null-safe areEqual.
         */
        public SuccessState(Object data) {
            super(null);

            this.data = data;
        }

        public final Object getData() {
            return this.data;
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        public int hashCode() {
            return this.data == null ? 0 : this.data.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) other;
            return Intrinsics.areEqual(this.data, successState.data);
        }
    }
}
