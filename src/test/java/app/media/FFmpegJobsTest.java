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
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.VideoRecordRange;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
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
 * directory), built as the editor's module setup (J5_2.c) defines them: the captions' audio
 * extraction (CaptionsProcessor2.prepareAudio, which the captions upload calls) and GIF making.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class FFmpegJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File video = new File(app.getCacheDir(), "clip.mp4");
    private File ffmpeg;

    /**
     * The clip, and a stand-in for the ffmpeg executable, not on this machine: like ffmpeg it fails
     * on a missing input; otherwise it writes the arguments it got into its output (last argument).
     */
    @Before
    public void setUp() throws Exception {
        Files.write(video.toPath(), new byte[1024]);
        ffmpeg = new File(app.getCacheDir(), "lib/libffmpegbnbexec.so");
        ffmpeg.getParentFile().mkdirs();
        Files.write(ffmpeg.toPath(), ("#!/bin/sh\nprev=; for a in \"$@\"; do [ \"$prev\" = -i ] && in=$a; prev=$a; done\n"
                + "[ -f \"$in\" ] || { echo \"$in: No such file or directory\" >&2; exit 1; }\necho \"$@\" > \"$prev\"\n")
                .getBytes(StandardCharsets.UTF_8));
        ffmpeg.setExecutable(true);
        app.getApplicationInfo().nativeLibraryDir = ffmpeg.getParent();
        J5_2.c(app, null, null, false);
    }

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private Object get(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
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
        assertEquals("-i " + video + " -ss 2000ms -t 1500ms -map 0:a -ab 64k -c copy " + audio + "\n", read(audio));
        // The same clips again take the file already in the folder; ffmpeg is not run again.
        ffmpeg.delete();
        assertEquals(true, prepareAudio(processor, folder, clip));
        assertEquals(audio, processor.getAudioFile());
    }

    @Test
    public void withoutFfmpegOneClipGivesNoCaptionsAudio() throws Exception {
        ffmpeg.delete();
        CaptionsProcessor2 processor = (CaptionsProcessor2) get(CaptionsProcessor2.class);
        // The captions upload reads this as "video has no audio" and reports UploadFailed.
        assertThrows(CaptionsStateException.class, () -> prepareAudio(processor, app.getFilesDir(), clip(0L, 6000L)));
    }

    @Test
    public void aGifIsMadeFromTheClipsFirstSecondAndAFailedRunLeavesNoFile() throws Exception {
        GifMaker maker = (GifMaker) get(GifMaker.class);
        File gif = new File(app.getCacheDir(), "preview.gif");

        assertTrue(maker.makeGif(video.getPath(), new GifParams(gif), true));
        assertEquals("-ss 0ms -t 1000ms -i " + video + " -filter_complex scale=360:-1:flags=lanczos,"
                + "split[rsrc][rtmp];[rtmp]trim=start_frame=1:end_frame=29,setpts=PTS-STARTPTS,reverse[reversed];"
                + "[rsrc][reversed]concat,fps=15,split[psrc0][psrc1];[psrc0]palettegen[palette];[psrc1][palette]paletteuse"
                + " -y " + gif + "\n", read(gif));
        // ffmpeg fails on a source that is gone: the result is false and the old file is deleted.
        assertFalse(maker.makeGif(new File(app.getCacheDir(), "gone.mp4").getPath(), new GifParams(gif), false));
        assertFalse(gif.exists());
    }
}
