package app.upload;

import android.content.Context;

import app.session4.FileCacheManager;
import app.session4.ReadyCallback;

/**
 * The upload service's "screen_upload" job (kind 8): the sessions waiting in the recorder's cache
 * are handed on for upload, on the cache manager's scheduler thread.
 */
public final class ScreenUploader {
    public final Context context;
    public final int kind;

    public ScreenUploader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void upload() {
        FileCacheManager manager = FileCacheManager.getInstance();
        manager.scheduler.execute(new ReadyCallback(manager, 4));
    }
}
