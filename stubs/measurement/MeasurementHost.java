// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the measurement host that holds the log, clock, preferences, identity and result sender.
package measurement;

public class MeasurementHost {
    public final MeasurementLog logger = new MeasurementLog();
    public final time.TimeSource clock = new time.TimeSource();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final InstanceIdHolder identity = new InstanceIdHolder();
    public final ResultDispatcher resultSender = new ResultDispatcher();

    public static void checkLogger(Object log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkService(Object service) {
        if (service == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
