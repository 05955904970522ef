// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package Nn;

import app.gl.MultiStateHolder;

import java.io.File;

/**
 * A disk cache whose entries have a clean and a dirty file per value. j says the file system lets
 * an open file be deleted, so a detached edit can be completed at once.
 */
public final class g_2 {
    public boolean j = true;

    /** Completes the edit of editor: its dirty files become clean ones on success, else are deleted. */
    public synchronized void c(MultiStateHolder editor, boolean success) {
        d_2 entry = (d_2) editor.first;
        if (entry.g != editor) {
            throw new IllegalStateException("Check failed.");
        }
        for (int i = 0; i < entry.d.size(); i++) {
            File dirty = entry.d.get(i);
            if (success && !entry.f && dirty.exists()) {
                File clean = entry.c.get(i);
                clean.delete();
                dirty.renameTo(clean);
            } else {
                dirty.delete();
            }
        }
        entry.g = null;
        if (entry.f) {
            return;
        }
        if (success) {
            entry.e = true;
        }
    }
}
