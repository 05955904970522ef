package app.content;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Watches the device's media store (OBSERVED_URI and everything under it) while the video creation
 * view model lives: the view model registers observer when it is built and unregisters it, and
 * stops tracker, when it is cleared. tracker counts the changes seen in between.
 */
public final class ContentObserverImpl implements ContentObserverHolder {
    public static final Uri OBSERVED_URI = MediaStore.Files.getContentUri("external");

    /** Counts media changes until stopped. */
    public static final class ChangeTracker {
        private int changes;
        private boolean stopped;

        public synchronized void onChange() {
            if (!this.stopped) {
                this.changes++;
            }
        }

        public synchronized int getChanges() {
            return this.changes;
        }

        public synchronized void stop() {
            this.stopped = true;
        }
    }

    public final Context context;
    public final ChangeTracker tracker = new ChangeTracker();
    public final ContentObserver observer = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            tracker.onChange();
        }
    };

    public ContentObserverImpl(Context context) {
        this.context = context;
    }
}
