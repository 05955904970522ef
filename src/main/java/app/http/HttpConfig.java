package app.http;

/** Timeouts, in milliseconds, of the connections the app opens itself: 30 s to connect, 80 s to read. */
public final class HttpConfig {
    public static int connectTimeout = 30_000;
    public static int readTimeout = 80_000;

    private HttpConfig() {
    }
}
