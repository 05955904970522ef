// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package Nn;

import java.io.File;
import java.util.List;

/**
 * An entry of the cache: its clean (c) and dirty (d) files, whether it has been written (e),
 * whether it is a zombie kept only for its open editor (f), and that editor (g, null for none).
 */
public final class d_2 {
    public final List<File> c;
    public final List<File> d;
    public boolean e;
    public boolean f;
    public Object g;

    public d_2(List<File> cleanFiles, List<File> dirtyFiles) {
        this.c = cleanFiles;
        this.d = dirtyFiles;
    }
}
