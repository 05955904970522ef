/*
 * Caches counts of files under the data root directory and recomputes them at most once every 30
 * seconds in refresh. The counts are plain fields that refresh writes and callers read directly.
 */
package app.session4;

import com.uxcam.datamodel.DataModelConfig;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import math.MathUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DataDirectoryStats {
        public int dataFileCount;
        public int cachedFileCount;
        public int entryCount;
        public long lastUpdated;

        public DataDirectoryStats(SessionUploadHelper helper) {}

        /**
         * Refresh stats if older than 30 seconds
         */
        public void refresh() {
            // lastUpdated starts at 0, so the first call always scans. A later call within 30000
            // ms returns without changes; for example, a call 29 s after a scan does nothing.
            if (System.currentTimeMillis() - lastUpdated > 30000) {
                boolean dataModelReady = DataModelConfig.ready;
                String rootUrl = MathUtils.getRootUrl(true);
                Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl(...)");
                File dataDir = new File(rootUrl);

                int dataFiles = 0;
                int cachedFiles = 0;

                // The walk yields the root directory and its subdirectories as well as files, so a
                // matching directory name is counted too. One name can add to both counts.
                FileTreeWalk filesSequence = FilesKt.walk(dataDir, FileWalkDirection.TOP_DOWN);
                Iterator<File> fileIterator = filesSequence.iterator();
                while (fileIterator.hasNext()) {
                    File file = fileIterator.next();

                    if (file.getName().startsWith("data")) dataFiles++;
                    if (MathUtils.isSessionName(file.getName())) cachedFiles++;
                }

                this.cachedFileCount = cachedFiles;
                this.dataFileCount = dataFiles;

                // entryCount comes from a separate search for debug log files, not from the walk
                // above.
                List<File> entries = SessionUtils.findDebugLogFiles(dataDir, null);
                this.entryCount = entries.size();

                // The timestamp is taken after the scan, so the 30-second window starts when the
                // scan ends.
                this.lastUpdated = System.currentTimeMillis();
            }
        }
    }
