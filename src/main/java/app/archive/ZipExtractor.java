/*
 * Extracts every entry of a zip archive into the directory that holds the archive and returns the
 * folder the archive is expected to unpack into. Each entry's path is built from the destination
 * and the entry name, made canonical, and rejected with ZipSlipException when it falls outside the
 * destination. Entries matching ignoredEntries are skipped after that check. Directories are
 * created, and files are streamed out through one shared 1 KB buffer. After the last entry, the
 * expected top-level folder must exist inside the destination or the call fails.
 */
package app.archive;

import Fl.ArrayHelpers;

import app.core2.Closeables;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.text.Strings;
import app.text.StringsJvm;

public abstract class ZipExtractor {
    // Entries whose names contain any of these are skipped
    public static final Set<String> ignoredEntries = ArrayHelpers.N(new String[]{"__MACOSX", "Ds_Store"});

    public static final File unzip(File zipFile) throws IOException, ZipSlipException {
        FileInputStream inputStream = new FileInputStream(zipFile);
        byte[] buffer = new byte[1024];
        String parentPath = zipFile.getParent();
        // When the archive path has no parent, the archive's own path serves as the destination.
        File parentDir = parentPath != null ? new File(parentPath) : new File(zipFile.getPath());
        String canonicalPath = parentDir.getCanonicalPath();
        String destinationDirectory = canonicalPath;
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
        File extractedRoot;
        try {
            entries:
            while (true) {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                String fileName = zipEntry.getName();
                // Example: destination /data/files and entry ../evil.txt give
                // /data/files/../evil.txt, whose canonical form /data/evil.txt lies outside the
                // destination, so the check below throws.
                String entryPath = destinationDirectory + "/" + fileName;
                File newFile = new File(entryPath);
                String entryCanonicalPath = newFile.getCanonicalPath();
                // Reject entries that resolve outside the destination directory
                String directoryPrefix = destinationDirectory.endsWith(File.separator)
                        ? destinationDirectory
                        : destinationDirectory + File.separator;
                // This check runs before the ignored-name filter, so an escaping entry throws even
                // if its name would have been skipped.
                if (!entryCanonicalPath.equals(destinationDirectory)
                        && !StringsJvm.p(entryCanonicalPath, directoryPrefix, false)) {
                    throw new ZipSlipException();
                }
                for (String ignored : ignoredEntries) {
                    // A skipped entry's bytes are never read; getNextEntry moves past them.
                    if (Strings.t(fileName, ignored, true)) {
                        continue entries;
                    }
                }
                if (zipEntry.isDirectory()) {
                    if (newFile.exists()) {
                        Ql.o_2.d(newFile);
                    }
                    newFile.mkdirs();
                } else {
                    String entryParent = newFile.getParent();
                    if (entryParent != null) {
                        File dir = new File(entryParent);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }
                    FileOutputStream fos = new FileOutputStream(entryPath);
                    while (true) {
                        int len = zipInputStream.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fos.close();
                    zipInputStream.closeEntry();
                }
            }
            // The archive is expected to unpack into a folder named after the zip file
            String topLevelName = Ql.o_2.f(zipFile);
            extractedRoot = new File(destinationDirectory + "/" + topLevelName);
            String rootCanonicalPath = extractedRoot.getCanonicalPath();
            // Every entry has been written by this point, so an archive without the expected root
            // still throws and leaves its extracted files in place.
            if (!StringsJvm.p(rootCanonicalPath, destinationDirectory, false) || !extractedRoot.exists()) {
                throw new ZipSlipException();
            }
        } catch (Throwable e) {
            // The zip stream is closed with the pending throwable before it is rethrown; on
            // success it is closed after the loop instead.
            Closeables.c(zipInputStream, e);
            throw e;
        }
        zipInputStream.close();
        return extractedRoot;
    }
}
