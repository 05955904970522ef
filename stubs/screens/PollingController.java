package screens;

import java.util.concurrent.atomic.AtomicBoolean;

import app.page.PageController;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the payment sheet's polling of a pending payment (the payment SDK is not part of
 * this build): started marks a poll begun in scope; no payment is ever reported as done.
 */
public class PollingController implements PageController {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public CoroutineScope scope;

    @Override
    public void update() {
    }

    @Override
    public void close() {
        stop();
    }

    public void stop() {
        started.set(false);
    }
}
