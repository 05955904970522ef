/*
 * Checks that ThrottledAction runs its callback only when no tap was recorded recently and loading
 * is false. The tap record lives in the shared CacheStorage's lastClickTime, so the window holds
 * across separate ThrottledAction objects.
 */
package app.legal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sheet's primary button: a second tap within 500 ms, or a tap while loading, does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThrottledActionTest {

    @Test
    public void quickSecondTapsAndTapsWhileLoadingAreDropped() {
        // Every action below shares this record, so the throttle state is kept here and not in the
        // action objects.
        CacheStorage clicks = new CacheStorage();
        View button = new View(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        Function0<Unit> onClick = () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        };

        new ThrottledAction(clicks, false, button, onClick).invoke();
        // This second action sees the time the first one stamped, falls inside the window and is
        // dropped, so the count stays 1.
        new ThrottledAction(clicks, false, button, onClick).invoke();
        assertEquals(1, runs.get());

        // Clearing the recorded time puts the last tap far in the past, so only the loading flag
        // can block the next call.
        clicks.lastClickTime = 0L;
        new ThrottledAction(clicks, true, button, onClick).invoke();
        assertEquals(1, runs.get());

        // Reset again, so this tap is judged on the window alone, whatever the loading tap left in
        // the record.
        clicks.lastClickTime = 0L;
        new ThrottledAction(clicks, false, button, onClick).invoke();
        assertEquals(2, runs.get());
    }
}
