// Stand-in for Firebase Crashlytics' report file store (Firebase is not part of this build): b holds the three report
// folders (e, f, g); a deletes files and folders with all they hold.
package Xc;

import java.io.File;
import java.util.List;

public class a_2 {
    public final Folders b;

    public a_2(Folders b) {
        this.b = b;
    }

    /** Deletes each file, a folder with all it holds. */
    public static void a(List files) {
        for (Object item : files) {
            delete((File) item);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The three report folders. */
    public static final class Folders {
        public Object e;
        public Object f;
        public Object g;
    }
}
