// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the service-side engine that events, user properties and queued uploads are handed to. The stand-in keeps nothing and sends nothing.
package measurement;

import java.util.HashMap;

public class MeasurementEngine {
    public final MeasurementLog log = new MeasurementLog();
    public final AppConfigStore configStore = new AppConfigStore();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final MeasurementDatabase database = new MeasurementDatabase();
    public final TimeSourceHolder clock = new TimeSourceHolder();
    /** Upload destinations in backoff, by destination. */
    public final HashMap destinationBackoff = new HashMap();

    /** Throws when component (a part of the engine) is missing. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void ensureReady() {
    }

    public MeasurementLog logs() {
        return log;
    }

    public time.TimeSource clock() {
        return clock.source;
    }

    /** The engine's worker: this stand-in runs its work on the caller's thread. */
    public MeasurementEngine workerThread() {
        return this;
    }

    public void verifyCurrent() {
    }

    public void syncState() {
    }

    public void addConditional(ConditionalEntry entry, GenerateTrackAction app) {
    }

    public void removeConditional(ConditionalEntry entry, GenerateTrackAction app) {
    }

    public void logEvent(EventRecord event, GenerateTrackAction app) {
        log.verbose.messageWith(event, "Logging event");
    }

    public void logEventForApp(String appId, EventRecord event) {
        log.verbose.messageWith(event, "Logging event");
    }

    public void setProperty(UserPropertyUpdate update, GenerateTrackAction app) {
    }

    public void removeProperty(String name, GenerateTrackAction app) {
    }

    public void processQueue(String appId) {
    }

    /** The engine's clock. */
    public static final class TimeSourceHolder {
        public final time.TimeSource source = new time.TimeSource();
    }
}
