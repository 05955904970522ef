package app.garnerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;
import app.camera3.SdkAdapter;
import app.core.ui.OnMusicTrackHandler;
import app.core3.RawSoundData;
import app.dialog.IntentRequestEvent;
import app.media2.ThumbRange;
import app.music.network.MusicLibraryLauncher;
import app.tracks.AudioSource;
import app.tracks.SourceType;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import media.TrackType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The music browser sheet and its track cut. The editor's music screen hands "add a track" to its
 * launcher's prepare and launch; MusicLibraryLauncher is the launcher that opens the sheet (the DI's
 * "musicTrackProvider" is the no-op launcher, so nothing in the build hands it the call).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class MusicBrowserSheetTest {
    /** The screen that opens the sheet and takes the picked track (the music editor; the sheet, for the cut). */
    public static class Host extends z_2 implements OnMusicTrackHandler {
        ThumbRange picked;
        @Override public void handleMusicTrack(ThumbRange track) { picked = track; }
    }

    private Host host;

    @Before
    public void setUp() {
        J5_2.c(RuntimeEnvironment.getApplication(), null, "soundstripe-key", false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    }

    @After
    public void stopKoin() { GlobalContext.INSTANCE.stopKoin(); }

    /**
     * The sheet opens with the cut settings of the editor's bundle and its view model from the DI; the
     * browser's pages (device audio, catalogue) need the licence's Soundstripe flag, so it stops there.
     */
    @Test
    public void browserSheetOpensAndStopsAtTheLicence() {
        MusicLibraryLauncher launcher = new MusicLibraryLauncher();
        IntentRequestEvent event = (IntentRequestEvent) launcher.prepare(host.requireContext(),
                SdkAdapter.buildCuttingTrackBundle(TrackType.TRACK, null, 100L, 12_000L, new android.os.Bundle()));
        try {
            launcher.launch(new WeakReference<>(host), event.intent, null);
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("the music browser opened without a licence");
        } catch (Exception refused) {
            Throwable cause = refused;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.toString(), String.valueOf(cause.getMessage()).startsWith("SDK License is unknown!"));
        }
        GarneRexBottomSheet sheet = (GarneRexBottomSheet) host.getChildFragmentManager().findFragmentByTag("ABV2");
        assertTrue(sheet.getSettings().getValue().requireCutting);
        assertEquals(12_000L, sheet.getSettings().getValue().videoDurationMs);
        assertTrue(sheet.getChildFragmentManager().getFragments().isEmpty()); // no browser page, no catalogue call
    }

    /** The cut as the sheet shows it for a picked track: the range chosen on the cut view goes back to the handler. */
    @Test
    public void trackCutHandsBackTheChosenRange() throws Exception {
        AudioSource track = new AudioSource("7", "Beach", Uri.parse("file:///sdcard/Music/beach.mp3"), 30_000L, "Ann",
                null, false, SourceType.LOCAL, 0L, 30_000L, "", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), null);
        List<Short> samples = new ArrayList<>();
        for (int i = 0; i < 3000; i++) samples.add((short) (i % 100 * 100));
        RawSoundData wave = new RawSoundData(44100, 1, samples);
        TrackCutBottomSheet cut = new TrackCutBottomSheet();
        cut.setArguments(h6_2.b(new Pair<>("EXTRA_TRACK_CUT_ARGS", new TrackCutArgs(track, 10_000L, 0L, wave, 2131231426))));
        cut.setCancelable(false);
        cut.show(host.getChildFragmentManager(), "TrackCutBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beach", cut.getBinding().title.getText().toString());

        // The cut view's window holds the video's 10 s; the track stops with its start at 4 s.
        TrackCutView view = cut.getBinding().trackCutView;
        view.layout(0, 0, 1000, 100);
        view.b(400, true);
        // The track's wave is built off the main thread for the view's bars; the chosen range plays.
        TrackCutViewModel model = cut.getViewModel();
        for (int i = 0; i < 100 && (model.selectionLiveData.getValue() == null || model.player.player == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(((List<?>) model.selectionLiveData.getValue()).isEmpty());
        assertEquals(track.uri, model.player.player.player.getCurrentMediaItem().localConfiguration.uri);
        cut.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beach", host.picked.title);
        assertEquals(4_000L, host.picked.fromMs);
        assertEquals(14_000L, host.picked.toMs);
        assertNull(host.getChildFragmentManager().findFragmentByTag("TrackCutBottomSheet"));
    }
}
