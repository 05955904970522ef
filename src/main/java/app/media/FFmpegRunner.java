/*
 * Starts the ffmpeg executable kept in the app's native library directory with the caller's
 * arguments and returns the running Process without waiting for it. Callers take over the process:
 * they must drain its streams and call waitFor.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import app.collections.ArrayUtils;
import app.common.kotlin.Intrinsics;
import app.process.CommandBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class FFmpegRunner {
    public final String nativeLibraryDir;

    public FFmpegRunner(Context context) {
        // The directory is read once, here, and is used both for the executable path and for the
        // library search path.
        this.nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
    }

    public final Process execute(String[] cmd) throws FFmpegException {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        String message = "FFmpeg execute cmd: " + ArrayUtils.joinToString(cmd, " ", null, null, null, 62);
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("FFMPEG", message);
        CommandBuilder commandBuilder = new CommandBuilder(2);
        // The executable path becomes the first element, followed by every entry of cmd in order.
        commandBuilder.add(new File(this.nativeLibraryDir, "libffmpegbnbexec.so").getAbsolutePath());
        commandBuilder.addAll(cmd);
        ArrayList<String> arrayList = commandBuilder.items;
        String[] command = (String[]) arrayList.toArray(new String[arrayList.size()]);
        try {
            StringBuilder sb = new StringBuilder("LD_LIBRARY_PATH=");
            sb.append(this.nativeLibraryDir);
            // A non-null environment array replaces the inherited one. The child therefore sees
            // only LD_LIBRARY_PATH, set to nativeLibraryDir so that the executable can load the
            // shared libraries next to it.
            Process process = Runtime.getRuntime().exec(command, new String[]{sb.toString()});
            Intrinsics.checkNotNull(process);
            return process;
        } catch (IOException e) {
            // An IOException from exec, for example when the file is missing or cannot be run, is
            // wrapped in FFmpegException.
            throw new FFmpegException("Error during ffmpeg execution", e);
        }
    }
}
