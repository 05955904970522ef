package app.prirenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelUuid;

import app.core3.CameraMode;
import app.themes.ThemeMapper;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.PrireNixRequest;
import com.fenriro.sdk.core.effects.PrireNixSource;
import com.fenriro.sdk.core.effects.ThemeParams;
import com.fenriro.sdk.core.effects.ThemeProvider;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.VideoRecordRange;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AI clipping's themes (ThemeMapper, as PrireNixManager's definition makes it): the videos go to the
 * clipping module as sources (file path, start and length in seconds); the effects of the themes it
 * proposes need the editor's licence, and the licence stand-in refuses, so the themes stop there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class ThemeClipsTest {


    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static VideoRecordRange video(Uri source, long fromMs, long toMs) {
        return new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 8000L, 1f, source, "video/mp4", fromMs, toMs,
                Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA, null, false, Uri.EMPTY, 1f, true, 0);
    }

    @Test
    public void theVideosGoToTheClippingModuleAndTheThemesStayBehindTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        List<Object> asked = new ArrayList<>();
        // The clipping module (a native library, here this provider) proposes one theme of two scenes, in seconds.
        ThemeProvider module = (request, params, visual, continuation) -> {
            asked.add(request);
            asked.add(params);
            return Collections.singletonList("{\"segments\":[{\"start\":3.0,\"end\":5.0}],\"template\":\"t\","
                    + "\"track\":{\"name\":\"song-1\",\"start\":1.5,\"end\":5.5},\"intervals\":[]}");
        };
        ThemeLoader loader = new ThemeLoader(module, null,
                GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(PrireNixDataSource.class), null, null));
        VideoRecordRange a = video(Uri.fromFile(new File(app.getCacheDir(), "a.mp4")), 0L, 4000L);
        VideoRecordRange b = video(Uri.fromFile(new File(app.getCacheDir(), "b.mp4")), 1500L, 7500L);
        VideoRecordRange unknown = video(Uri.parse("content://media/none/9"), 0L, 1000L);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new ThemeMapper(app, loader).mapThemes(Arrays.asList(a, unknown, b), continuation));
            throw new AssertionError("the themes' effects opened without a licence");
        } catch (IllegalArgumentException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("SDK License is unknown!"));
        }
        assertEquals(new PrireNixRequest(15, 10), asked.get(0));
        ThemeParams params = (ThemeParams) asked.get(1);
        // A video with no file path (the content entry is unknown) is left out.
        assertEquals(Arrays.asList(new PrireNixSource(a.sourceUri.getPath(), 0f, 4f), new PrireNixSource(b.sourceUri.getPath(), 1.5f, 6f)),
                params.getSources());
        assertEquals(app.getFilesDir() + "/autocut/segs", params.getSegmentsPath());
        assertTrue(loader.themes.isEmpty());
    }
}
