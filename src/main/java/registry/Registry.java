package registry;

import com.uxcam.datamodel.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import capture.CaptureSessionRegistry;

/**
 * The components' checkpoint store: write() saves the time and the capture sessions still open in
 * the task runner to a "checkpoint" file under the recorder's storage root. The file is written
 * beside itself first and then renamed, so a crash mid-write leaves the last checkpoint whole.
 */
public final class Registry {
   public final CaptureSessionRegistry taskRunner;

   public Registry(CaptureSessionRegistry taskRunner) {
      this.taskRunner = taskRunner;
   }

   public final void write() throws IOException {
      String root = StoragePaths.defaultRoot();
      File folder = new File(root == null ? "" : root);
      if (!folder.exists()) {
         folder.mkdirs();
      }

      List<?> pending = new ArrayList<>((List<?>) this.taskRunner.sessions);
      StringBuilder text = new StringBuilder();
      text.append(System.currentTimeMillis()).append('\n').append(pending.size()).append('\n');
      for (Object session : pending) {
         text.append(session).append('\n');
      }

      File target = new File(folder, "checkpoint");
      File tmp = new File(folder, "checkpoint.tmp");
      try (FileOutputStream out = new FileOutputStream(tmp)) {
         out.write(text.toString().getBytes(StandardCharsets.UTF_8));
      }
      if (!tmp.renameTo(target)) {
         throw new IOException("Could not replace " + target);
      }
   }
}
