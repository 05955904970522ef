package m5;

import com.uxcam.screenaction.log.Verbose;

/**
 * Runs one small job picked by kind. Kind 8 reports the app start that the timer (target, a tj.m)
 * has just measured; every later start counts as warm. Other kinds do nothing.
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                tj.m startTimer = (tj.m) this.target;
                tj.k_2 metrics = startTimer.c;
                startTimer.a = false;
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal("App start (" + metrics.d + "): " + metrics.a + " ms, first focus after "
                                + metrics.b + " ms", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
