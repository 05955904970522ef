package crashlog;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Takes analytics breadcrumbs into the crash log. */
public class BreadcrumbReceiver {
    public final Logger logger;

    public BreadcrumbReceiver(Logger logger) {
        this.logger = logger;
    }

    /**
     * The crash log: entries stamped with their time since startTime, written one at a time on the
     * worker's queue. Only the newest MAX_ENTRIES are kept.
     */
    public static class Logger {
        static final int MAX_ENTRIES = 64;

        public final long startTime;
        public final Worker worker;
        private final ArrayDeque<String> entries = new ArrayDeque<>();

        public Logger(long startTime, Worker worker) {
            this.startTime = startTime;
            this.worker = worker;
        }

        public synchronized void writeToLog(long time, String message) {
            if (entries.size() == MAX_ENTRIES) {
                entries.removeFirst();
            }
            entries.addLast(time + " " + message);
        }
    }

    /** The single background thread the crash log is written on. */
    public static class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }
}
