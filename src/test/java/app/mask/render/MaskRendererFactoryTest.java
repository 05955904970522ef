/*
 * Starts the editor's Koin graph with VideoEditorModule.c, takes the MaskRendererFactory from it
 * and checks the renderer it creates for a 1080x1920 clip. The checks cover the renderer's maximum
 * and preview sizes and show that setting the same mask twice leaves one entry in loadedEffects.
 * The shadowed player class gets an empty static initializer, so loading it runs no native setup.
 */
package app.mask.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.mask.MaskEffectDrawable;

import com.fenriro.sdk.ve.flow.VideoCreationActivityTest;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.io.File;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import media.types.SyncMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Masks on video: the renderer the editor's MaskRendererFactory (Koin, after initVideoEditor's setup) makes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class,
        MaskRendererFactoryTest.NativeCoreSdk.class})
public class MaskRendererFactoryTest {

    /** Stand-in for loading the native core library (native-core-sdk), which this machine does not have. */
    @Implements(className = "com.fenriro.sdk.core.effects.SimpleEffectPlayer", isInAndroidSdk = false)
    public static class NativeCoreSdk {
        /**
         * An empty body replaces the class's static setup, so first use of the class runs nothing
         * native.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @After
    public void stopKoin() {
        // Without this, the next VideoEditorModule.c call would find a Koin context still started
        // from this test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A mask is loaded once into the renderer, sized by the clip's shorter side at 9:16. */
    @Test
    public void aMaskIsLoadedOnceIntoARendererSizedByTheShorterSide() {
        // The factory exists only in the graph this call starts, so the setup must come before the
        // lookup.
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        MaskRendererFactory factory = (MaskRendererFactory) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(MaskRendererFactory.class), null, null);
        // Width 1080, height 1920: the shorter side, 1080, becomes maxSize.
        MaskRenderer2 renderer = factory.create(1080, 1920, SyncMode.SYNCHRONOUS);
        assertEquals(1080, renderer.maxSize);
        // The preview keeps 1080 as its shorter side and a 9:16 ratio within 0.01, so it is about
        // 1080 wide by 1920 high.
        assertEquals(1080, Math.min(renderer.previewSize.getWidth(), renderer.previewSize.getHeight()));
        assertEquals(9.0 / 16, renderer.previewSize.getWidth() / (double) renderer.previewSize.getHeight(), 0.01);

        Uri hearts = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "effects/Hearts"));
        MaskEffectDrawable mask = new MaskEffectDrawable(hearts);
        // getName yields Hearts for this URI.
        assertEquals("Hearts", mask.getName());
        renderer.setEffect(mask);
        // A second drawable with an equal URI; loadedEffects holds URI strings and still has a
        // single entry afterwards.
        renderer.setEffect(new MaskEffectDrawable(hearts));
        assertEquals(hearts, renderer.effectUri);
        assertEquals(1, renderer.loadedEffects.size());
        assertTrue(renderer.loadedEffects.contains(hearts.toString()));
    }
}
