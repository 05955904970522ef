/*
 * Turns a millisecond range of a source video into a GIF with a single ffmpeg run. Its filter
 * graph scales the frames, can append a reversed copy, sets the frame rate and can build and apply
 * a palette. The exit code decides success; on failure stderr is logged and the partial output is
 * deleted. Any exception, including checked ones from the runner, is rethrown without wrapping.
 */
package app.media;

import android.os.SystemClock;
import android.util.Log;

import app.collections.ArrayUtils;
import app.common.kotlin.Intrinsics;
import app.core2.StreamUtils;
import app.ranges.LongInterval;
import kotlin.text.Charsets;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

public final class GifMaker {
    public final FFmpegRunner runner;

    public GifMaker(FFmpegRunner runner) {
        this.runner = runner;
    }

    public final boolean makeGif(String sourcePath, GifParams gifParams, boolean overwrite) {
        try {
            Intrinsics.checkNotNullParameter(gifParams, "params");
            File file = gifParams.destFile;
            LongInterval range = gifParams.sourceVideoRangeMs;
            String message = "Make gif with params: " + gifParams;
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d("GifMaker", message);
            String start = range.start + "ms";
            // With the default range 0 to 1000, this gives start "0ms" and duration "1000ms",
            // using ffmpeg's millisecond unit suffix.
            String duration = (range.end - range.start) + "ms";
            int width = gifParams.width;
            String paletteFilter = "";
            // In reverse mode, a copy of the stream is trimmed to frames 1 through 28, its
            // timestamps are reset, it is reversed and then concatenated after the original, which
            // gives a forward-then-backward clip. The trailing comma chains this into fps.
            String reverseFilter = gifParams.reverse ? "split[rsrc][rtmp];[rtmp]trim=start_frame=1:end_frame=29,setpts=PTS-STARTPTS,reverse[reversed];[rsrc][reversed]concat," : paletteFilter;
            int fps = gifParams.fps;
            if (gifParams.useDithering) {
                // palettegen builds a palette from one copy of the stream and paletteuse maps the
                // other copy onto it. The leading comma appends this after fps.
                paletteFilter = ",split[psrc0][psrc1];[psrc0]palettegen[palette];[psrc1][palette]paletteuse";
            }
            // With the defaults the graph reads
            // scale=360:-1:flags=lanczos,split…concat,fps=15,split…paletteuse, where -1 keeps the
            // aspect ratio. filterNotNull removes the null entry left when overwrite is false.
            Collection arguments = ArrayUtils.filterNotNull(new String[]{"-ss", start, "-t", duration, "-i", sourcePath, "-filter_complex", "scale=" + width + ":-1:flags=lanczos," + reverseFilter + "fps=" + fps + paletteFilter, overwrite ? "-y" : null, file.getAbsolutePath()});
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Because -ss and -t come before -i, they are input options, so ffmpeg seeks inside
            // the source instead of decoding from its start.
            Process process = this.runner.execute((String[]) arguments.toArray(new String[0]));
            InputStream errorStream = process.getErrorStream();
            Intrinsics.checkNotNullExpressionValue(errorStream, "getErrorStream(...)");
            String errorText = StreamUtils.readText(new InputStreamReader(errorStream, Charsets.UTF_8));
            int exitCode = process.waitFor();
            boolean success = true;
            if (exitCode != 0) {
                String error = "ERROR ".concat(errorText);
                Intrinsics.checkNotNullParameter(error, "message");
                Log.w("GifMaker", error, null);
                // Removes whatever partial GIF was written, so a failed export leaves no file
                // behind.
                file.delete();
                success = false;
            }
            String exportMessage = "Gif exported in " + (SystemClock.elapsedRealtime() - elapsedRealtime) + " ms";
            Intrinsics.checkNotNullParameter(exportMessage, "message");
            Log.d("GifMaker", exportMessage);
            return success;
        } catch (Throwable thrown) {
            // The original throwable is rethrown as it is, even a checked one, although makeGif
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the throwable propagates without a throws
     * clause. The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
