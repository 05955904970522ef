// Stand-in for Firebase Remote Config's realtime updates (Firebase SDK, not served), not the real SDK.
package realtime;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import installations.AppInstance;
import installations.InstallationsApi;

/**
 * The realtime config connection of an app instance, for the listeners in the shared set. No
 * config server is reachable in this build, so starting it opens nothing.
 */
public class RealtimeClient {
    public final AppInstance app;
    public final InstallationsApi installationsApi;
    public final ConfigFetcher fetcher;
    public final ConfigCache cache;
    public final Context context;
    public final String name;
    public final Set listeners;
    public final ConfigMetadata metadata;
    public final ScheduledExecutorService executor;

    public RealtimeClient(AppInstance app, InstallationsApi installationsApi, ConfigFetcher fetcher, ConfigCache cache,
            Context context, String name, Set listeners, ConfigMetadata metadata, ScheduledExecutorService executor) {
        this.app = app;
        this.installationsApi = installationsApi;
        this.fetcher = fetcher;
        this.cache = cache;
        this.context = context;
        this.name = name;
        this.listeners = listeners;
        this.metadata = metadata;
        this.executor = executor;
    }

    /** Starts the connection after delayMillis; here there is nothing to connect to. */
    public synchronized void startWithDelay(long delayMillis) {
    }
}
