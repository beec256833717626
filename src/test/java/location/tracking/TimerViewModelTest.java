/*
 * Advances Robolectric's paused main looper by set amounts, reads the elapsed count after each,
 * and then checks the formatter.
 */
package location.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerViewModelTest {

    @Test
    public void ticksEverySecondFormatsAndResets() {
        TimerViewModel timer = new TimerViewModel();
        timer.startTicker();
        // 3.5 s runs three one-second ticks; the leftover half second adds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(3L, (long) timer.getElapsed().getValue());

        // a second start keeps one ticker, counting on from where it was
        timer.startTicker();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5L, (long) timer.getElapsed().getValue());

        timer.resetTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After a reset the count stays 0 through two more seconds, so the ticker is stopped, not
        // just zeroed.
        assertEquals(0L, (long) timer.getElapsed().getValue());
        // 3725 = 3600 + 120 + 5, which is 1 h 2 min 5 s.
        assertEquals("01:02:05", timer.formatElapsed(3725));
        // Hours do not wrap at 24.
        assertEquals("27:00:00", timer.formatElapsed(27 * 3600));
    }
}
