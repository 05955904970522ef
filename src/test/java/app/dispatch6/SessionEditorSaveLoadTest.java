/*
 * Checks that SessionEditor keeps editor state across Koin restarts. editor() runs the editor's
 * module setup and fetches the EditorSession binding as a SessionEditor. After stopKoin, a new
 * call gives a fresh instance that can know earlier state only through what was saved. One test
 * saves videos, aspect, effects, volume and music, restarts and loads them back; two others pass a
 * loaded aspect setting through a Parcel.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.core3.CameraMode;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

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
 * The editor's session store (Koin type EditorSession, built by the editor's module setup VideoEditorModule.c as a
 * SessionEditor): what one editor saves in session.txt, the editor of the next start reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class SessionEditorSaveLoadTest {


    @After
    public void stopEditorModules() {
        // Koin's global context can be started only once at a time; without this stop, the next
        // test's editor() call would hit an already started context.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SessionEditor editor(Application app) {
        VideoEditorModule.c(app, null, null, false);
        // The lookup uses EditorSession's Kotlin class with no qualifier or parameters, and the
        // cast expects the bound instance to be a SessionEditor.
        return (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
    }

    @Test
    public void aFreshEditorReadsBackTheSavedSession() {
        Application app = RuntimeEnvironment.getApplication();
        SessionEditor first = editor(app);
        UUID id = UUID.randomUUID();
        // Only some range fields are compared after loading: the URIs, the 100 to 2100 trim, the
        // 2000 duration, the rotations, the camera mode, two flags, and the UUID taken back out of
        // the ParcelUuid.
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(id), 2000L, 1f, Uri.parse("content://media/7"), "video/mp4",
                100L, 2100L, Rotation.ROTATION_90, Rotation.ROTATION_0, CameraMode.CAMERA, null, true, Uri.parse("content://media/8"), 1f, true, 0);
        SerializableMusicEffect music = new SerializableMusicEffect(new ParcelUuid(UUID.randomUUID()), Uri.parse("file:///m.mp3"),
                Uri.parse("file:///m.mp3"), null, 3000L, 0L, 500L, 0.4f, 1, "Song", 9000L, MusicEffectType.TRACK, 3000L,
                Uri.parse("file:///m.mp3"), null, new FadeEffect(100L, 200L), "", "", "", true, null);

        first.saveEditorVideos(Collections.singletonList(range));
        first.saveAspectSettings(new EditorAspectSettings.Original(new AspectRatio(0.5625)));
        first.saveEditorEffects(new SerializableEditorEffects(new SerializableColorV1Effect("warm"), 0.5f, 0.8f,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        // The effects were saved with video volume 0.5 and this later call saves 0.3. The loaded
        // session shows 0.3 with additional-source volume still 0.8, so the separate volume save
        // overrides the one inside the effects.
        first.saveVideoVolume(0.3f);
        // The saved effects carry an empty music list, yet loadEditorEffects returns this track,
        // so loaded effects take their music from this separate save.
        first.saveMusicEffects(Collections.singletonList(music));

        GlobalContext.INSTANCE.stopKoin();
        SessionEditor next = editor(app);
        // A different instance after the restart means the loaded values must come from storage
        // and not from memory held by the first editor.
        assertNotSame(first, next);
        EditorSessionV2 session = next.loadEditorSessionV2();
        assertEquals(new SerializableVideoSource(range.sourceUri, 100L, 2100L, 2000L, Rotation.ROTATION_90, Rotation.ROTATION_0,
                CameraMode.CAMERA, true, range.additionalAudioSourceUri, true, id), session.playlist.sources.get(0));
        assertEquals(0.5625, session.aspectSettings.getAspectRatio().getAspect(), 1e-9);
        // The loaded aspect keeps its Original subtype, not only the 0.5625 ratio.
        assertEquals(EditorAspectSettings.Original.class, next.loadAspectSettings().getClass());
        assertEquals("warm", session.editorEffectsParams.colorV1.title);
        assertEquals(0.3f, session.editorEffectsParams.videoVolume, 0f);
        assertEquals(0.8f, session.editorEffectsParams.additionalSourceVolume, 0f);
        assertEquals(Collections.singletonList(music), next.loadMusicEffects());
        assertEquals(Collections.singletonList(music), next.loadEditorEffects().musics);
    }

    @Test
    public void aFreeRatioReadBackFromTheSessionSurvivesAParcel() {
        SessionEditor editor = editor(RuntimeEnvironment.getApplication());
        EditorAspectSettings.Free free = new EditorAspectSettings.Free();
        // Free is created without a ratio; setAspect gives it 0.8 before saving.
        free.setAspect(new AspectRatio(0.8));
        editor.saveAspectSettings(free);

        Parcel parcel = Parcel.obtain();
        // The cast requires the loaded settings to be Parcelable. readParcelable uses
        // EditorAspectSettings' class loader to find the subtype's creator, and the class check
        // afterwards shows the subtype comes through.
        parcel.writeParcelable((Parcelable) editor.loadAspectSettings(), 0);
        parcel.setDataPosition(0);
        AspectSettings read = parcel.readParcelable(EditorAspectSettings.class.getClassLoader());
        parcel.recycle();

        assertEquals(EditorAspectSettings.Free.class, read.getClass());
        assertEquals(0.8, read.getAspectRatio().getAspect(), 1e-9);
    }

    @Test
    public void anOriginalRatioReadBackFromTheSessionSurvivesAParcel() {
        SessionEditor editor = editor(RuntimeEnvironment.getApplication());
        // The same round trip for an Original setting at ratio 1.0.
        editor.saveAspectSettings(new EditorAspectSettings.Original(new AspectRatio(1.0)));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable((Parcelable) editor.loadAspectSettings(), 0);
        parcel.setDataPosition(0);
        AspectSettings read = parcel.readParcelable(EditorAspectSettings.class.getClassLoader());
        parcel.recycle();

        assertEquals(EditorAspectSettings.Original.class, read.getClass());
        assertEquals(1.0, read.getAspectRatio().getAspect(), 1e-9);
    }
}
