package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.editor.effects.EditorEffects;

import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl;
import com.fenriro.sdk.effects.ve.transitions.fade.FadeTransitionDrawable;
import com.fenriro.sdk.ve.flow.VideoCreationActivityTest;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The effect catalogue. Its visual, speed and equalizer effects are behind the licence, which the
 * stand-in licence library refuses; transitions are not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EffectRegistryTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        ValidLicence.clear();
    }

    private static List<String> ids(List<?> providers) {
        List<String> ids = new ArrayList<>();
        for (Object provider : providers) {
            ids.add(((EffectProvider) provider).getId());
        }
        return ids;
    }

    /**
     * Behind the licence: a licence that names some effect ids gets just those, visual and
     * equalizer effects in the catalogue's order and speeds in the sort's (last name first); one
     * that names none gets none.
     */
    @Test
    public void aLicenceGetsJustTheEffectsItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ValidLicence.grant("{\"veSdk\":{\"ppEffects\":[201,202,103,101,302,303]}}");
        assertEquals(Arrays.asList("acid_whip", "flash"), ids(EffectRegistry.createEnabledVisualEffects(app,
                Arrays.asList("flash", "acid_whip", "glitch"))));
        assertEquals(Arrays.asList("slow_motion", "rapid"), ids(EffectRegistry.createSpeedProviders(app)));
        assertEquals(Arrays.asList("elf", "echo"), ids(EffectRegistry.createEqualizerProviders(app)));

        ValidLicence.grant("{\"veSdk\":{\"ppEffects\":[]}}");
        assertTrue(EffectRegistry.createEnabledVisualEffects(app, Arrays.asList("flash")).isEmpty());
        assertTrue(EffectRegistry.createSpeedProviders(app).isEmpty());
        assertTrue(EffectRegistry.createEqualizerProviders(app).isEmpty());
    }

    /**
     * After the editor's module setup, the editor's effects (EditorEffects) are built from the
     * catalogue; with no licence known, the catalogue refuses them.
     */
    @Test
    public void withoutALicenceTheEditorGetsNoEffects() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        try {
            GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorEffects.class), null, null);
            fail("effects built without a licence");
        } catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalArgumentException
                    && cause.getMessage().startsWith("SDK License is unknown!"));
        }
    }

    /** Every transition gets a provider whose drawable is its entry's class, found back by class and name. */
    @Test
    public void transitionsAreOfferedWithoutTheLicenceAndFoundBack() {
        Application app = RuntimeEnvironment.getApplication();
        List<?> providers = EffectRegistry.createTransitionProviders(app);
        assertEquals(EffectRegistry.transitionEffects.size(), providers.size());
        for (Object item : providers) {
            TransitionEffectProviderImpl provider = (TransitionEffectProviderImpl) item;
            EffectDrawable drawable = provider.provide();
            assertSame(provider.getClazz(), drawable.getClass());
            long id = EffectRegistry.getIdByClass(drawable.getClass());
            assertTrue(provider.getId() + " " + id, id >= 400 && id < 500);
            assertEquals(provider.getId(), EffectRegistry.getNameBySimpleName(drawable.getClass().getSimpleName()));
        }
        FadeTransitionDrawable fade = (FadeTransitionDrawable) ((TransitionEffectProviderImpl) providers.stream()
                .filter(p -> ((TransitionEffectProviderImpl) p).getClazz() == FadeTransitionDrawable.class)
                .findFirst().get()).provide();
        assertEquals(0.5f, fade.getDurationSec(), 0f);
        assertEquals(-1L, EffectRegistry.getIdByClass(Object.class));
        assertNull(EffectRegistry.getNameBySimpleName("Object"));
    }
}
