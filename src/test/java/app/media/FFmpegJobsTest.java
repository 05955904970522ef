package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import app.captions4.CaptionsProcessor2;
import app.captions4.CaptionsStateException;
import app.core3.CameraMode;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.VideoRecordRange;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import launcher.FFmpegExecutable;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The jobs that run the app's ffmpeg executable (libffmpegbnbexec.so in the native library
 * directory), built as the editor's module setup (VideoEditorModule.c) defines them: the captions' audio
 * extraction (CaptionsProcessor2.prepareAudio, which the captions upload calls) and GIF making, with the
 * executable that hands on to Debian's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class FFmpegJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File video = new File(app.getCacheDir(), "clip.mp4");

    /** The clip (6 s of a tone and a picture), and the app's ffmpeg executable in its native-library folder. */
    @Before
    public void setUp() throws Exception {
        FFmpegExecutable.makeClip(video, 6);
        FFmpegExecutable.install(app);
        VideoEditorModule.c(app, null, null, false);
    }

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private Object get(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static Object prepareAudio(CaptionsProcessor2 processor, File folder, List<VideoRecordRange> clips) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> processor.prepareAudio(folder, clips, c));
    }

    private List<VideoRecordRange> clip(long fromMs, long toMs) {
        return Collections.singletonList(new VideoRecordRange(null, 6000L, 1f, Uri.fromFile(video), null, fromMs, toMs,
                null, null, CameraMode.GALLERY, null, false, null, 0f, true, 1 | 16 | 128 | 256 | 2048 | 8192 | 16384));
    }

    @Test
    public void theCaptionsAudioIsExtractedFromTheClipsRangeAndReused() throws Exception {
        CaptionsProcessor2 processor = (CaptionsProcessor2) get(CaptionsProcessor2.class);
        File folder = new File(app.getFilesDir(), "session");
        folder.mkdirs();

        List<VideoRecordRange> clip = clip(2000L, 3500L);
        assertEquals(true, prepareAudio(processor, folder, clip));
        File audio = processor.getAudioFile();
        assertEquals(folder, audio.getParentFile());
        assertTrue(audio.getName(), audio.getName().startsWith("caption_") && audio.getName().endsWith(".m4a"));
        // The clip's audio from 2 s for 1.5 s (cut at the AAC frames).
        assertEquals(1500L, FFmpegExecutable.durationMs(audio), 30L);
        // The same clips again take the file already in the folder; ffmpeg is not run again (a run makes a new file).
        assertEquals(true, prepareAudio(processor, folder, clip));
        assertEquals(audio, processor.getAudioFile());
    }

    @Test
    public void extractAudioReturnsWithTheAudioWritten() throws Exception {
        AudioExtractor extractor = (AudioExtractor) get(AudioExtractor.class);
        File audio = new File(app.getCacheDir(), "audio.m4a");
        assertTrue(extractor.extractAudio(audio, video.getPath(), new TimeRange("2000ms", "1500ms"), new AudioBitrateParams()));
        long length = audio.length();
        assertEquals(1500L, FFmpegExecutable.durationMs(audio), 30L);
        // The whole range was in the file when the call returned; nothing was written after.
        assertEquals(length, audio.length());
    }

    @Test
    public void withoutFfmpegOneClipGivesNoCaptionsAudio() throws Exception {
        // A native-library folder without the executable.
        app.getApplicationInfo().nativeLibraryDir = app.getCacheDir().getPath();
        CaptionsProcessor2 processor = (CaptionsProcessor2) get(CaptionsProcessor2.class);
        // The captions upload reads this as "video has no audio" and reports UploadFailed.
        assertThrows(CaptionsStateException.class, () -> prepareAudio(processor, app.getFilesDir(), clip(0L, 6000L)));
    }

    @Test
    public void aGifIsMadeFromTheClipsFirstSecondAndAFailedRunLeavesNoFile() throws Exception {
        GifMaker maker = (GifMaker) get(GifMaker.class);
        File gif = new File(app.getCacheDir(), "preview.gif");

        assertTrue(maker.makeGif(video.getPath(), new GifParams(gif), true));
        // A GIF scaled to the width of the parameters (360, the square clip keeps its shape).
        byte[] header = Files.readAllBytes(gif.toPath());
        assertEquals("GIF89a", new String(header, 0, 6, StandardCharsets.US_ASCII));
        assertEquals(360, (header[6] & 0xff) | (header[7] & 0xff) << 8);
        assertEquals(360, (header[8] & 0xff) | (header[9] & 0xff) << 8);
        // ffmpeg fails on a source that is gone: the result is false and the old file is deleted.
        assertFalse(maker.makeGif(new File(app.getCacheDir(), "gone.mp4").getPath(), new GifParams(gif), false));
        assertFalse(gif.exists());
    }
}
