/*
 * Runs one ffmpeg audio filter graph over a file and writes the result as 16-bit little-endian
 * PCM. Success is judged by the exit code, and stderr is logged on failure.
 */
package app.media;

import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.core2.StreamUtils;
import kotlin.text.Charsets;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class AudioFilterProcessor {
    public final FFmpegRunner runner;

    public AudioFilterProcessor(FFmpegRunner runner) {
        this.runner = runner;
    }

    public final boolean applyAudioFilter(File source, File destination, String filterGraph) throws FFmpegException, InterruptedException {
        Intrinsics.checkNotNullParameter(filterGraph, "filterGraph");
        // -y lets ffmpeg overwrite an existing destination without stopping to ask.
        Process process = this.runner.execute(new String[]{"-y", "-i", source.getAbsolutePath(), "-af", filterGraph, "-c:a", "pcm_s16le", destination.getAbsolutePath()});
        InputStream errorStream = process.getErrorStream();
        Intrinsics.checkNotNullExpressionValue(errorStream, "getErrorStream(...)");
        // stderr is read to its end before waitFor, so the process cannot block on a full pipe.
        // The text is kept for the failure log.
        String errorText = StreamUtils.readText(new InputStreamReader(errorStream, Charsets.UTF_8));
        if (process.waitFor() == 0) {
            return true;
        }
        String message = "ERROR ".concat(errorText);
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w("Equalizer", message, null);
        return false;
    }
}
