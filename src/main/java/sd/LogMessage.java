package sd;

/**
 * Log lines of the ANR watchdog, picked by kind: 3 when the main thread's stack is taken after a
 * missed tick, 4 when the stall is reported as an ANR.
 */
public final class LogMessage implements com.uxcam.screenaction.log.LogMessage {
    public final int kind;

    public LogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String build() {
        switch (this.kind) {
            case 3:
                return "Main thread missed a tick; its stack was captured";
            case 4:
                return "ANR detected: the main thread stalled past the timeout";
            default:
                return "ANR watchdog";
        }
    }
}
