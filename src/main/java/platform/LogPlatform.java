package platform;

import okhttp3.internal.platform.Platform;

/** Logs through OkHttp's platform logger; {@link #current} is the platform in use. */
public final class LogPlatform {
    public static final LogPlatform current = new LogPlatform();

    private LogPlatform() {
    }

    /** {@code defaults} marks the arguments left at their defaults: info level and no throwable. */
    public static void log(LogPlatform platform, String message, int defaults) {
        Platform.get().log(message, Platform.INFO, null);
    }
}
