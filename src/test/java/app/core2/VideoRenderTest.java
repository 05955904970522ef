package app.core2;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Size;

import app.error.SdkException;
import app.media.ValueProvider;
import app.slideshow.PictureClip;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.NativeLicenseLibrary;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The slideshow-to-MP4 render (VideoRenderKt.renderVideo, which the stories maker calls with a
 * config built by ValueProvider.createSlideShowConfig) checks the licence before any GL or encoder
 * setup. The licence library's stand-in refuses every licence, so the render refuses and writes no file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeLicenseLibrary.class)
public class VideoRenderTest {

    @Test
    public void renderRefusesWithoutAValidLicence() throws Exception {
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slideshow.mp4");
        PictureClip photo = new PictureClip(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888), 2500L);
        app.slideshow.SlideShowConfig config = ValueProvider.createSlideShowConfig(RuntimeEnvironment.getApplication(),
                new Size(720, 1280), output, Collections.singletonList(photo), false);
        // On its own thread: past the check, the render waits without end for an encoder that never finishes here.
        Future<?> render = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }).submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> VideoRenderKt.renderVideo(config, continuation)));
        try {
            render.get(30, TimeUnit.SECONDS);
            throw new AssertionError("rendered without a licence");
        } catch (ExecutionException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SdkException
                    && e.getCause().getMessage().startsWith("Your license has been revoked or expired."));
        }
        assertTrue(!output.exists());
    }
}
