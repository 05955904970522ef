package app.bridge;

import java.util.concurrent.TimeUnit;

import app.bridge.util.Durations;
import okhttp3.Cache;

/**
 * The settings of an HTTP client about to be built (OkHttpClient.Builder's): its response cache
 * (none when null) and its timeouts in milliseconds, 0 meaning none.
 */
public final class DefaultTypeKey {
    public Cache cache;
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    public int writeTimeoutMillis = 10000;
    public int callTimeoutMillis;

    public DefaultTypeKey connectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeoutMillis = Durations.checkDuration(timeout, unit);
        return this;
    }

    public DefaultTypeKey readTimeout(long timeout, TimeUnit unit) {
        this.readTimeoutMillis = Durations.checkDuration(timeout, unit);
        return this;
    }

    public DefaultTypeKey writeTimeout(long timeout, TimeUnit unit) {
        this.writeTimeoutMillis = Durations.checkDuration(timeout, unit);
        return this;
    }
}
