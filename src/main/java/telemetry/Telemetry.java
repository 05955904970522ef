package telemetry;

/** The one shared telemetry instance. */
public final class Telemetry {
    private static final Telemetry instance = new Telemetry();

    private Telemetry() {
    }

    public static Telemetry getInstance() {
        return instance;
    }
}
