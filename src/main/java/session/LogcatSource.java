package session;

/**
 * How the log is read (mode 0 through ProcessBuilder, any other through Runtime.exec) and the
 * logcat process while it runs.
 */
public final class LogcatSource {
    public final int mode;
    public Object process;

    public LogcatSource(int mode) {
        this.mode = mode;
    }
}
