package launcher;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The app's ffmpeg executable for the start and the tests: src/test/native/libffmpegbnbexec.so, a script that
 * hands on to Debian's ffmpeg (/usr/bin/ffmpeg), put where app.media.FFmpegRunner looks for it (the app's
 * native-library folder). Tests also make their clips with it and read a file's length with Debian's ffprobe.
 */
public final class FFmpegExecutable {
    public static final File FOLDER = new File("src/test/native").getAbsoluteFile();

    private FFmpegExecutable() {
    }

    public static void install(Context context) {
        context.getApplicationInfo().nativeLibraryDir = FOLDER.getPath();
    }

    /** A clip of the given seconds: a 440 Hz tone (AAC) and a small blue picture at 30 frames a second (MPEG-4). */
    public static File makeClip(File clip, int seconds) throws IOException, InterruptedException {
        run(new File(FOLDER, "libffmpegbnbexec.so").getPath(), "-v", "error", "-y",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-f", "lavfi", "-i", "color=c=blue:s=64x64:r=30:d=" + seconds,
                "-c:a", "aac", "-c:v", "mpeg4", clip.getPath());
        return clip;
    }

    /** The length of a media file in milliseconds, as ffprobe reads it. */
    public static long durationMs(File media) throws IOException, InterruptedException {
        return Math.round(Double.parseDouble(run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", media.getPath()).trim()) * 1000);
    }

    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + output);
        }
        return output;
    }
}
