package app.camera

/**
 * A closed set of four states.
 */
sealed class UiState {
    data class ErrorState(val error: String) : UiState() {
        override fun toString() = "Error(error=$error)"
    }

    object IdleState : UiState() {
        override fun toString() = "Idle"
    }

    object LoadingState : UiState() {
        override fun toString() = "Loading"
    }

    /**
     * data may be null.
     */
    data class SuccessState<T>(val data: T) : UiState() {
        override fun toString() = "Success(data=$data)"
    }
}
