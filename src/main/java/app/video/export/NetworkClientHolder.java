/*
 * Builds one shared HTTP client when the class loads, passing 1500 milliseconds to three builder
 * setters and to the builder's w field; every reader of client shares that configuration.
 */
package app.video.export;

import Ln.HttpClientBuilder;
import Ln.HttpClient;

import java.util.concurrent.TimeUnit;

public abstract class NetworkClientHolder {
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.b(1500L, unit);
        builder.d(1500L, unit);
        builder.c(1500L, unit);
        Ul.l.f(unit, "unit");
        builder.w = Mn.b_2.b(1500L, unit);
        client = new HttpClient(builder);
    }
}
