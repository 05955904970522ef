package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Facebook Android SDK's settings, under the name the files use: the domain its
 * hosts live under and the executor its background work runs on.
 */
public final class AnimationSettings {
    public static String domain = "facebook.com";

    private static Executor executor;

    private AnimationSettings() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
