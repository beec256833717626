/*
 * Counts elapsed seconds in a StateFlow while a ticker coroutine runs. startTicker restarts the
 * loop but keeps the count, so cancelTicker acts as a pause. resetTimer zeroes the count and stops
 * the loop.
 */
package location.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {
    private val elapsedSeconds = MutableStateFlow(0L)

    val elapsed = elapsedSeconds.asStateFlow()

    private var tickerJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        resetTimer()
    }

    /**
     * Splits seconds into hours, minutes and seconds; for example, 3725 becomes "01:02:05".
     */
    fun formatElapsed(seconds: Long): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
    }

    fun cancelTicker() {
        tickerJob?.cancel()
    }

    fun startTicker() {
        // Cancelling first keeps only one ticker incrementing the count.
        cancelTicker()
        tickerJob = viewModelScope.launch {
            // The first increment comes a full second after starting, so restarting does not add a
            // second at once.
            delay(1000) // Initial delay before the first tick
            while (true) {
                elapsedSeconds.value += 1
                delay(1_000)
            }
        }
    }

    fun resetTimer() {
        elapsedSeconds.value = 0
        cancelTicker()
    }
}
