// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package W8;

import java.io.File;

/** An entry of the cache: its clean (c) and dirty (d) files, whether it has been written (e) and its editor (f, null for none). */
public final class c_2 {
    public final File[] c;
    public final File[] d;
    public boolean e;
    public Object f;

    public c_2(File[] cleanFiles, File[] dirtyFiles) {
        this.c = cleanFiles;
        this.d = dirtyFiles;
    }
}
