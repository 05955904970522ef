// Stand-in for Firebase Crashlytics' settings fetcher (Firebase is not part of this build): the
// background worker settings are fetched on.
package settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SettingsFetcher {
    public final Worker background = new Worker(Executors.newSingleThreadExecutor());

    /** A worker thread pool. */
    public static final class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
