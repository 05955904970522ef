package crashlog;

/** Writes one breadcrumb to the crash log; kind 1 writes message at time. */
public final class BreadcrumbTask implements Runnable {
    private final BreadcrumbReceiver.Logger logger;
    private final long time;
    private final String message;
    private final int kind;

    public BreadcrumbTask(BreadcrumbReceiver.Logger logger, long time, String message, int kind) {
        this.logger = logger;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            logger.writeToLog(time, message);
        }
    }
}
