package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.editor.effects.EditorEffects;

import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl;
import com.fenriro.sdk.effects.ve.transitions.fade.FadeTransitionDrawable;
import com.fenriro.sdk.ve.flow.VideoCreationActivityTest;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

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
 * The effect catalogue. Its visual, speed and equalizer effects are behind the licence, which the
 * stand-in licence library refuses; transitions are not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EffectRegistryTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * After the editor's module setup, the editor's effects (EditorEffects) are built from the
     * catalogue; with no licence known, the catalogue refuses them.
     */
    @Test
    public void withoutALicenceTheEditorGetsNoEffects() {
        J5_2.c(RuntimeEnvironment.getApplication(), null, null, false);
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
