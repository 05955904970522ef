// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package De;

import app.gl.MultiStateHolder;

import java.io.File;
import java.io.OutputStream;

/**
 * A disk cache of entries with valueCount files each in directory a. An edit writes dirty files;
 * completing it makes them the entry's clean files (or drops them when it failed).
 */
public final class DiskLruCache {
    /** Takes and drops every byte: what a failed open writes to. */
    public static final OutputStream x = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    public final File a;
    public final int g;

    public DiskLruCache(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    /** Completes the edit of editor: its dirty files become clean ones on success, else are deleted. */
    public static void a(DiskLruCache cache, MultiStateHolder editor, boolean success) {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.first;
            if (entry.d != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.b(i);
                if (success && dirty.exists()) {
                    File clean = entry.a(i);
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            entry.d = null;
            if (success) {
                entry.c = true;
            }
        }
    }
}
