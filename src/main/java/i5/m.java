package i5;

import Z4.f_2;
import Z4.k_2;

import androidx.work.impl.utils.StopWorkRunnable;

/** Stops the work run of a token with a stop reason, handing on to androidx.work's StopWorkRunnable. */
public final class m implements Runnable {
    private final f_2 processor;
    private final k_2 token;
    private final boolean stopInForeground;
    private final int reason;

    public m(f_2 processor, k_2 token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        new StopWorkRunnable(processor.a, token.a, stopInForeground, reason).run();
    }
}
