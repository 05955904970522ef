package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Size;

import app.media.ValueProvider;
import app.media6.MediaDurationExtractor;
import app.slideshow.PictureClip;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.ValidLicence;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The slideshow-to-MP4 render (VideoRenderKt.renderVideo, which the stories maker calls with a
 * config built by ValueProvider.createSlideShowConfig), behind the licence: each photo is drawn for
 * its duration at 30 frames a second into the encoder's input surface, and the muxer writes the
 * video track (the device's codec and muxer: launcher.DeviceCodecs).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRenderTest {

    @After
    public void clearLicence() {
        ValidLicence.clear();
    }

    @Test
    public void aPhotoSlideshowRendersToAnMp4() throws Exception {
        ValidLicence.grant();
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slideshow.mp4");
        app.slideshow.SlideShowConfig config = ValueProvider.createSlideShowConfig(RuntimeEnvironment.getApplication(),
                new Size(720, 1280), output, Arrays.asList(
                        new PictureClip(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888), 2500L),
                        new PictureClip(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888), 1000L)), false);
        Future<?> render = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }).submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> VideoRenderKt.renderVideo(config, continuation)));
        render.get(60, TimeUnit.SECONDS);

        // 2.5 s and 1 s at 30 frames a second: 105 frames, the last at 3.467 s.
        assertTrue(output.length() > 0);
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(output.getPath());
        assertEquals(1, extractor.getTrackCount());
        MediaFormat video = extractor.getTrackFormat(0);
        assertEquals("video/hevc", video.getString(MediaFormat.KEY_MIME));
        assertEquals(720, video.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(1280, video.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(3466L, new MediaDurationExtractor(true).getDurationMsFromPath(output.getPath()));
    }
}
