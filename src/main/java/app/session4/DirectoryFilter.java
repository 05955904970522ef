/*
 * File filter that accepts only directories; the mode is stored, but every branch of the switch
 * applies the same directory test.
 */
package app.session4;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    public final int mode;

    public DirectoryFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        switch (mode) {
            case 0:
                return file.isDirectory();
            default:
                return file.isDirectory();
        }
    }
}
