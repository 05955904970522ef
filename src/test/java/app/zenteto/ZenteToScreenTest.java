package app.zenteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelUuid;
import app.core3.CameraMode;
import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import java.util.Collections;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The music and voice-over editor as the editor's music button opens it (OverlayClickHandler 9): the
 * screen on the activity's fragments with the editor's video ranges. Its view model, from the editor's
 * Koin definition, takes the presenter the edit-track and equalizer dialogs play through, and the
 * licensed effect list; the licence refuses, so the screen (and the track, volume and equalizer
 * dialogs it opens, which share its view model) stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class ZenteToScreenTest {
    /** The editor's activity (VideoCreationActivity) as far as the screen uses it: its fragments and view models. */
    public static class Host extends androidx.fragment.app.D_2 {
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void musicEditorStopsAtTheLicensedEffectList() {
        J5_2.c(RuntimeEnvironment.getApplication(), null, null, false);
        // The presenter that the edit-track and equalizer dialogs play and release is built for the view model.
        assertTrue(GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(zenteto.ZenteToSettings.class), null, null)
                instanceof app.editor.music.EditMusicPresenter);

        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        VideoRecordRange clip = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 5_000L, 1f,
                Uri.parse("file:///sdcard/clip.mp4"), "video/mp4", 0L, 5_000L, Rotation.ROTATION_0, Rotation.ROTATION_0,
                CameraMode.GALLERY, null, false, Uri.EMPTY, 1f, true, 0);
        ZenteToFragment screen = new ZenteToFragment();
        screen.setArguments(h6_2.b(new Pair<>("EXTRA_VIDEO_RANGES", new VideoRangeList(Collections.singletonList(clip)))));
        try {
            D_2.b(activity.getSupportFragmentManager(), screen, "ZenteToFragment", false);
            activity.getSupportFragmentManager().executePendingTransactions();
            throw new AssertionError("the music editor opened without a licence");
        } catch (Exception refused) {
            Throwable cause = refused;
            String path = "";
            while (cause.getCause() != null) {
                path += cause.getMessage();
                cause = cause.getCause();
            }
            assertTrue(cause.toString(), String.valueOf(cause.getMessage()).startsWith("SDK License is unknown!"));
            assertTrue(path, path.contains("app.zenteto.ZenteToViewModel") && path.contains("app.editor.music.EffectList"));
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ZenteToFragment"));
        assertEquals(0, screen.getChildFragmentManager().getFragments().size());
    }
}
