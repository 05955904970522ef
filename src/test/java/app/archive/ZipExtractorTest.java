/*
 * Tests ZipExtractor.unzip on archives built on the fly in a temporary folder. A good archive
 * unpacks into a sibling folder named after the archive without its extension (mask.zip gives
 * mask), and __MACOSX metadata entries are dropped. An entry that escapes that folder, or an
 * archive with no top folder of its own name, raises ZipSlipException.
 */
package app.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Unpacking a downloaded effect archive next to it. */
public class ZipExtractorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File zip(String name, String... entries) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                // Each entry's content is its own name in UTF-8, so a file read back can be
                // checked against the path it was stored under, as the first test does with
                // mask/config.json.
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void unpacksIntoTheFolderNamedAfterTheArchiveAndSkipsMacMetadata() throws Exception {
        File root = ZipExtractor.unzip(zip("mask.zip", "mask/config.json", "__MACOSX/mask/._config.json"));
        assertEquals(new File(folder.getRoot(), "mask").getCanonicalFile(), root.getCanonicalFile());
        assertEquals("mask/config.json", new String(Files.readAllBytes(new File(root, "config.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(folder.getRoot(), "__MACOSX").exists());
    }

    @Test
    public void entriesLeavingTheFolderAndArchivesWithoutTheirFolderAreRejected() throws Exception {
        assertThrows(ZipSlipException.class, () -> ZipExtractor.unzip(zip("evil.zip", "evil/ok.txt", "../outside.txt")));
        // After the throw, nothing may have been written to the temporary root's parent, which is
        // where ../outside.txt would land.
        assertFalse(new File(folder.getRoot().getParentFile(), "outside.txt").exists());
        assertThrows(ZipSlipException.class, () -> ZipExtractor.unzip(zip("flat.zip", "config.json")));
    }
}
