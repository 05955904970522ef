package app.effects3;

/** Retrieves a payload; its failures go to logger. */
public class PayloadTask {
    public final Logger logger;

    public PayloadTask(Logger logger) {
        this.logger = logger;
    }

    /** Logs an error with its cause. */
    public interface Logger {
        void logError(String message, Throwable error);
    }
}
