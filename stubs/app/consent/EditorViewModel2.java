// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement service as its components see it: the counts of components made and
// initialized, the components themselves (settings, logs, analytics, session tracker, scheduler,
// worker task, service connection) and the checks that a component exists and is initialized
// before it is used. The measurement features that a config flag turns on are all off here.
package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

public class EditorViewModel2 {
    /** The measurement config; no flagged feature is enabled. */
    public static final class Config {
        public boolean isEnabled(Object appId, Object flag) {
            return false;
        }
    }

    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public final Config config = new Config();
    public SkippedEvent settings;
    public ConsentLogs logs;
    public MeasurementLogger logger;
    public AnalyticsHolder analytics;
    public SessionTracker sessionTracker;
    public AbstractTask scheduler;
    public AbstractTask task;
    public ConnectionWatcher connection;

    /** The connection to the remote measurement service. */
    public ConnectionWatcher connection() {
        checkRegistered(connection);
        return connection;
    }

    /** A component must exist and, when it is initialized in two steps, be initialized. */
    public static void checkInitialized(Object component) {
        checkLogger(component);
        if (component instanceof Initializer && !((Initializer) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** A component must exist. */
    public static void checkLogger(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkRegistered(Object component) {
        checkInitialized(component);
    }

    public static void validate(Object component) {
        checkInitialized(component);
    }
}
