/*
 * Builds ffmpeg argument lists that either generate silence from the lavfi null audio source or
 * cut audio out of a source file, and runs them through the shared FFmpegRunner. Each method
 * drains stderr and waits for the process. An FFmpegException from launching is logged and turned
 * into false.
 */
package app.media;

import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.core2.StreamUtils;
import kotlin.text.Charsets;

import java.io.File;
import java.io.InputStreamReader;

public final class AudioExtractor {
    public final FFmpegRunner runner;

    public AudioExtractor(FFmpegRunner runner) {
        this.runner = runner;
    }

    // The ffmpeg process is awaited here, its stderr read to the end so that it cannot stall.
    public final boolean createSilence(File audioDest, TimeRange range, AudioBitrateParams params) throws InterruptedException {
        Intrinsics.checkNotNullParameter(audioDest, "audioDest");
        // The lavfi null source runs at 48000 Hz, and -t cuts it to range.duration, which is
        // passed to ffmpeg exactly as written.
        String[] command = {"-f", "lavfi", "-i", "anullsrc=sample_rate=48000", "-t", range.duration, "-ab", "64k",
                audioDest.getAbsolutePath()};
        try {
            Process process = this.runner.execute(command);
            StreamUtils.readText(new InputStreamReader(process.getErrorStream(), Charsets.UTF_8));
            process.waitFor();
            // true means ffmpeg ran to its end, not that the file was written.
            return true;
        } catch (FFmpegException e) {
            Log.w("ExtractAudioProcessor", "Cannot create silence audio file", e);
            return false;
        }
    }

    public final boolean extractAudio(File destination, String sourcePath, TimeRange range, AudioBitrateParams params) throws InterruptedException {
        // -ss and -t come after -i, so they act on the output: decoding starts at the head of the
        // file, and range.duration of audio is kept from range.start on. -map 0:a keeps only the
        // first input's audio streams.
        String[] command = {"-i", sourcePath, "-ss", range.start, "-t", range.duration, "-map", "0:a", "-ab", "64k", "-c", "copy",
                destination.getAbsolutePath()};
        try {
            Process process = this.runner.execute(command);
            StreamUtils.readText(new InputStreamReader(process.getErrorStream(), Charsets.UTF_8));
            // As in createSilence, the exit code from waitFor is dropped, so a run that ffmpeg
            // rejects still returns true.
            process.waitFor();
            return true;
        } catch (FFmpegException e) {
            Log.w("ExtractAudioProcessor", "Cannot extract audio file", e);
            return false;
        }
    }
}
