/*
 * Builds one OkHttpClient from a DefaultTypeKey's cache and millisecond timeouts when constructed;
 * later reassignments of that object's fields do not reach the client.
 */
package app.bridge;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An HTTP client built from the settings in a DefaultTypeKey. */
public final class ErrorState {
    public final OkHttpClient client;

    public ErrorState(DefaultTypeKey builder) {
        // A null cache leaves the client without one, and a timeout of 0 means no limit, which is
        // the call timeout's value unless it is set.
        this.client = new OkHttpClient.Builder()
                .cache(builder.cache)
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}
