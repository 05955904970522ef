/*
 * Holds the conditions a unit of work waits for: the network type, charging, idle, battery and
 * storage levels, and content-URI triggers with their two delays. The constructor stores each
 * value as given. triggers is a raw LinkedHashSet held by reference, so it keeps its insertion
 * order, and later changes by the caller show through.
 */
package work.core;

import java.util.LinkedHashSet;

/** The conditions a unit of work waits for before it runs. triggers holds the content URI triggers. */
public final class WorkConstraints {
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /**
     * A raw type, so its elements are not checked at compile time.
     */
    public final LinkedHashSet triggers;

    /**
     * The four boolean parameters sit next to each other. Swapping requiresBatteryNotLow and
     * requiresStorageNotLow compiles and silently waits on the wrong condition.
     */
    public WorkConstraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, LinkedHashSet triggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.triggers = triggers;
    }
}
