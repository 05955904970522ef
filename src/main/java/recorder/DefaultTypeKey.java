package recorder;

import java.util.concurrent.ScheduledFuture;

/** The retries of a video encoder setup: the recorder it is for, how many were made, how many are allowed and the one scheduled. */
public final class DefaultTypeKey {
    public final Object recorder;
    public final int maxRetries;
    public int retryCount;
    public ScheduledFuture retryFuture;

    public DefaultTypeKey(Object recorder, int maxRetries) {
        this.recorder = recorder;
        this.maxRetries = maxRetries;
    }
}
