package bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files of one recorded session (data, video, events) and the bundle they are packed into
 * for upload.
 */
public final class BundleFiles {
    public Object dataFile;

    public Object videoFile;

    public Object eventsFile;

    public Object bundleFile;

    /** Packs the data, video and events files that exist into the bundle (a zip), each under its own name. */
    public void pack() throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream((File) bundleFile))) {
            for (Object part : new Object[] {dataFile, videoFile, eventsFile}) {
                File file = (File) part;
                if (file == null || !file.isFile()) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, read);
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
