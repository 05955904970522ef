package app.zenteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelUuid;

import app.captions2.EditorV2Screen;
import app.core3.CameraMode;
import app.media2.ThumbRange;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The music and voice-over editor as the editor's music button opens it (OverlayClickHandler 9), behind the licence:
 * the screen on the activity's fragments with the editor's video ranges, its view model from the editor's Koin
 * definition with the licensed equalizer presets (EffectListViewModel). A track from the device, as the music
 * browser hands it to the screen (its item listener), lands on the screen's timeline at the playhead.
 */
@RunWith(RobolectricTestRunner.class)
public class ZenteToScreenTest {
    /** The editor's activity (VideoCreationActivity) as far as the screen uses it: its fragments and view models. */
    public static class Host extends androidx.fragment.app.D_2 {
    }

    @After
    public void close() {
        EditorV2Screen.close();
    }

    @Test
    public void theMusicEditorOpensAndTakesATrackFromTheDevice() throws Exception {
        ValidLicence.grant();
        ShadowChoreographer.setPaused(true);
        J5_2.c(RuntimeEnvironment.getApplication(), null, null, false);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        VideoRecordRange clip = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 5_000L, 1f,
                Uri.parse("file:///sdcard/clip.mp4"), "video/mp4", 0L, 5_000L, Rotation.ROTATION_0, Rotation.ROTATION_0,
                CameraMode.GALLERY, null, false, Uri.EMPTY, 1f, true, 0);
        ZenteToFragment screen = new ZenteToFragment();
        screen.setArguments(h6_2.b(new Pair<>("EXTRA_VIDEO_RANGES", new VideoRangeList(Collections.singletonList(clip)))));
        D_2.b(activity.getSupportFragmentManager(), screen, "ZenteToFragment", false);
        activity.getSupportFragmentManager().executePendingTransactions();
        EditorV2Screen.idle();
        assertTrue(screen.isResumed());
        assertFalse(screen.getViewModel().getEffectsPresetViewModel().effects.isEmpty());

        // A song on the device (its audio track as the device's extractor reads it).
        File song = new File(activity.getFilesDir(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[4096]);
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2);
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getAbsolutePath()), format, new byte[1024]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(activity, Uri.fromFile(song)), format, new byte[1024]);

        screen.onItemClicked(new ThumbRange(UUID.randomUUID(), "Song", Uri.fromFile(song), "Artist", 0L, 2000L, 0));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            EditorV2Screen.idle();
        }
        List<?> effects = (List<?>) screen.getViewModel().effectsLiveData.getValue();
        EditorMusicEffect track = (EditorMusicEffect) effects.get(0);
        assertEquals(Uri.fromFile(song), track.getSourceUri());
        assertEquals(0L, track.getStartOnTimelineMs());
        assertEquals(2000L, track.getEffectDurationMs());
    }
}
