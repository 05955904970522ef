package app.core4;

import work.core.NetworkType;

/**
 * The persisted description of one unit of work (its id, the worker class that runs it and the
 * constraints it waits for).
 */
public final class ClippingAnimationListener {
    public final String id;
    public final String workerName;
    public final Constraints constraints;

    public ClippingAnimationListener(String id, String workerName, Constraints constraints) {
        this.id = id;
        this.workerName = workerName;
        this.constraints = constraints;
    }

    /** Whether the work waits for any condition at all. */
    public final boolean hasConstraints() {
        return !Constraints.NONE.equals(constraints);
    }

    /** The conditions the device must meet before the work runs. */
    public static final class Constraints {
        public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false, false);

        public final NetworkType networkType;
        public final boolean charging;
        public final boolean batteryNotLow;
        public final boolean storageNotLow;

        public Constraints(NetworkType networkType, boolean charging, boolean batteryNotLow, boolean storageNotLow) {
            this.networkType = networkType;
            this.charging = charging;
            this.batteryNotLow = batteryNotLow;
            this.storageNotLow = storageNotLow;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Constraints)) return false;
            Constraints that = (Constraints) o;
            return networkType == that.networkType && charging == that.charging
                    && batteryNotLow == that.batteryNotLow && storageNotLow == that.storageNotLow;
        }

        @Override
        public int hashCode() {
            int h = networkType.hashCode();
            h = h * 31 + (charging ? 1 : 0);
            h = h * 31 + (batteryNotLow ? 1 : 0);
            return h * 31 + (storageNotLow ? 1 : 0);
        }
    }
}
