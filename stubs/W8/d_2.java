// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package W8;

import app.gl.MultiStateHolder;

import java.io.File;

/** A disk cache of entries with g files each in directory a. Completing an edit makes the dirty files clean (or drops them). */
public final class d_2 {
    public final File a;
    public final int g;

    public d_2(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    /** Completes the edit of editor: its dirty files become clean ones on success, else are deleted. */
    public static void a(d_2 cache, MultiStateHolder editor, boolean success) {
        synchronized (cache) {
            c_2 entry = (c_2) editor.first;
            if (entry.f != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            entry.f = null;
            if (success) {
                entry.e = true;
            }
        }
    }
}
