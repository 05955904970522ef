package app.session4;

import java.io.File;
import java.io.IOException;

import math.MathUtils;

/** The recorder's data file (data.zip or data.txt) in its root folder. */
public final class DataFiles {
    private DataFiles() {
    }

    /**
     * Makes sure the named data file exists in the recorder's root folder; nothing happens before
     * the app's context is known. A file that cannot be made is left out.
     */
    public static void prepare(String name) {
        String root = MathUtils.getCacheDirPath(true);
        if (root == null) {
            return;
        }
        File folder = new File(root);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            new File(folder, name).createNewFile();
        } catch (IOException ignored) {
        }
    }
}
