package app.garnerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.camera3.PipConfig;
import app.core3.CameraMode;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.editor.effects.EditorEffectsRepository;
import app.tracks.TrackState;
import app.zenteto.ZenteToFragment;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.garnerex.R;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.sun.net.httpserver.HttpServer;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import launcher.OpenWindows;
import launcher.ValidLicence;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;
import app.core.ui.OnMusicTrackHandler;
import app.core3.RawSoundData;
import app.media2.ThumbRange;
import app.music.network.MusicLibraryLauncher;
import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import app.tracks.LibraryCategory;
import app.tracks.SourceType;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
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
 * The music browser sheet and its track cut. Behind the licence, the editor's music entry opens it through the DI's
 * "musicTrackProvider" (MusicLibraryLauncher) and its pick reaches the editor's music; the cut, as the sheet shows it,
 * hands back the range chosen on its cut view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class MusicBrowserSheetTest {
    /** The screen that opens the sheet and takes the picked track (the music editor; the sheet, for the cut). */
    public static class Host extends z_2 implements OnMusicTrackHandler {
        ThumbRange picked;
        @Override public void handleMusicTrack(ThumbRange track) { picked = track; }
    }

    /** The activity the browser's screens take as theirs (VideoCreationActivity's base). */
    public static class Screen extends androidx.fragment.app.D_2 {
    }

    private Host host;

    @Before
    public void setUp() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, "soundstripe-key", false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    }

    @After
    public void stopKoin() {
        OpenWindows.detachBlurs();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A mono 16-bit PCM WAV of the given seconds at 8 kHz (a quiet saw wave): the catalogue's track file. */
    private static byte[] wav(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (i % 100 * 50));
        }
        return b.array();
    }

    /** The music catalogue on this machine: the songs (search by title), the playlists and the tracks' files. */
    private HttpServer catalogue(byte[] track) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String files = "http://localhost:" + exchange.getLocalAddress().getPort() + "/files/";
            String body = null;
            if (path.startsWith("/v1/songs")) {
                requests.add(path + "?" + query);
                boolean search = query.contains("filter[q]=Beach");
                body = "{\"data\":[{\"id\":\"s1\",\"type\":\"songs\",\"attributes\":{\"title\":\"Beach\"},"
                        + "\"relationships\":{\"artists\":{\"data\":[{\"id\":\"a1\",\"type\":\"artists\"}]}}}"
                        + (search ? "" : ",{\"id\":\"s2\",\"type\":\"songs\",\"attributes\":{\"title\":\"Rain\"},\"relationships\":null}")
                        + "],\"included\":[{\"id\":\"f1\",\"type\":\"audio_files\",\"attributes\":{\"song_id\":\"s1\",\"duration\":10.0,"
                        + "\"versions\":{\"mp3\":\"" + files + "beach.wav\"}}},{\"id\":\"a1\",\"type\":\"artists\",\"attributes\":{\"name\":\"Ann\"}}"
                        + (search ? "" : ",{\"id\":\"f2\",\"type\":\"audio_files\",\"attributes\":{\"song_id\":\"s2\",\"duration\":20.0,"
                        + "\"versions\":{\"mp3\":\"" + files + "rain.wav\"}}}") + "],\"links\":{\"self\":\"songs\"}}";
            } else if (path.startsWith("/v1/playlists")) {
                body = "{\"data\":[{\"id\":\"p1\",\"type\":\"playlists\",\"attributes\":{\"name\":\"Summer\",\"image\":\"\",\"duration\":60.0}}]}";
            }
            byte[] bytes = body != null ? body.getBytes(StandardCharsets.UTF_8) : track;
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static View laidOutRow(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list.getChildAt(0);
    }

    /**
     * Behind the licence, the editor's music entry (the music editor, as the editor's music button opens it on
     * VideoCreationActivity) adds a track through the DI's "musicTrackProvider", which is the music browser: its sheet
     * browses the catalogue (music.catalogue.url, on this machine), searches by title, plays a preview, downloads the
     * picked track, cuts it to the video's length (the device decodes its PCM for the wave) and the track with its range
     * is the music editor's and the editor's effects' music.
     */
    @Test
    public void aCatalogueTrackIsPickedCutAndAddedToTheEditorsMusic() throws Exception {
        ValidLicence.grant();
        byte[] track = wav(10);
        HttpServer server = catalogue(track);
        System.setProperty("music.catalogue.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            File video = new File(app.getCacheDir(), "clip.mp4");
            Files.write(video.toPath(), new byte[1024]);
            VideoRangeList ranges = new VideoRangeList(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()),
                    6000L, 1f, Uri.fromFile(video), "video/mp4", 0L, 6000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.GALLERY,
                    null, false, Uri.EMPTY, 1f, true, 0)));
            SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
            session.saveEntryPoint(ScreenMode.GALLERY);
            session.saveEditorVideos(ranges.data);
            VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                    VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, new Bundle())).setup().get();
            idle(5);
            ZenteToFragment music = new ZenteToFragment();
            music.setArguments(h6_2.b(new Pair<>("EXTRA_VIDEO_RANGES", ranges)));
            D_2.b(activity.getSupportFragmentManager(), music, "ZenteToFragment", false);
            idle(2);
            assertTrue(music.getViewModel().getMusicTrackProvider() instanceof MusicLibraryLauncher);

            // "Add track", the first of the music editor's buttons, opens the browser with the editor's cut settings.
            laidOutRow(music.getBinding().trackList, 300).performClick();
            idle(20);
            GarneRexBottomSheet sheet = (GarneRexBottomSheet) music.getChildFragmentManager().findFragmentByTag("ABV2");
            assertEquals(6000L, sheet.getSettings().getValue().videoDurationMs);
            GarneRexViewModel2 browser = sheet.getViewModel();
            for (int i = 0; i < 50 && browser.getMainPageTracks().isEmpty(); i++) {
                idle(1);
            }
            assertEquals(2, browser.getMainPageTracks().size());

            // The search screen, as ActionHandler kind 0 opens it (no control of the first commit is given that click:
            // README); the title typed finds the one track.
            MusicBrowserFragment main = (MusicBrowserFragment) sheet.getChildFragmentManager().getFragments().get(0);
            new ActionHandler(main, 0).a(main.requireView());
            idle(5);
            MusicSearchFragment search = (MusicSearchFragment) sheet.getChildFragmentManager().getFragments().get(0);
            ((EditText) search.requireView().findViewById(R.id.searchEditText)).setText("Beach");
            idle(20);
            assertTrue(requests.toString(), requests.contains("/v1/songs?&filter[q]=Beach&page[number]=1&page[size]=500"));
            List<?> found = (List<?>) browser.tracksLiveData.getValue();
            assertEquals(1, found.size());

            // The preview plays the track from the catalogue.
            laidOutRow(search.getBinding().list, 1800).findViewById(R.id.audioCoverLayout).performClick();
            idle(5);
            assertTrue(((TrackState) ((List<?>) browser.tracksLiveData.getValue()).get(0)).isPlaying);
            assertEquals("/files/beach.wav", browser.audioController.player.player.getCurrentMediaItem().localConfiguration.uri.getPath());

            // Picking downloads the track; the device's decoder reads its PCM for the cut's wave.
            File downloaded = new File(app.getCacheDir(), UUID.nameUUIDFromBytes("f1".getBytes()) + ".wav");
            MediaFormat pcm = MediaFormat.createAudioFormat("audio/raw", 8000, 1);
            pcm.setLong(MediaFormat.KEY_DURATION, 10_000_000L);
            byte[] samples = Arrays.copyOfRange(track, 44, track.length);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(downloaded)), pcm, samples);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(downloaded.getAbsolutePath()), pcm, samples);
            ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
            laidOutRow(search.getBinding().list, 1800).findViewById(R.id.btnLoadAudio).performClick();
            for (int i = 0; i < 300 && sheet.getChildFragmentManager().findFragmentByTag("TrackCutBottomSheet") == null; i++) {
                idle(1);
            }
            assertTrue(Arrays.equals(track, Files.readAllBytes(downloaded.toPath())));
            TrackCutBottomSheet cut = (TrackCutBottomSheet) sheet.getChildFragmentManager().findFragmentByTag("TrackCutBottomSheet");

            // The cut view's window holds the video's 6 s; the track stops with its start at 2.4 s.
            TrackCutView view = cut.getBinding().trackCutView;
            view.layout(0, 0, 1000, 100);
            view.b(400, true);
            idle(5);
            cut.getBinding().confirmButton.performClick();
            idle(10);
            assertNull(music.getChildFragmentManager().findFragmentByTag("ABV2"));
            EditorMusicEffect added = (EditorMusicEffect) ((List<?>) music.getViewModel().effectsLiveData.getValue()).get(0);
            assertEquals("Beach", added.getSourceTitle());
            assertEquals(Uri.fromFile(downloaded), added.getSourceUri());
            assertEquals(2_400L, added.getStartOnSourceMs());
            assertEquals(6_000L, added.getEffectDurationMs());
            EditorEffectsRepository editorEffects = (EditorEffectsRepository) GlobalContext.INSTANCE.get().get(
                    JvmClassMappingKt.getKotlinClass(EditorEffectsRepository.class), null, null);
            assertEquals(List.of(added), editorEffects.musicEffects);
        } finally {
            server.stop(0);
            System.clearProperty("music.catalogue.url");
        }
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

        // A plain catalogue track comes without raw sound data: the laid-out cut view's index builds no wave, and the
        // range chosen (its start at 2 s) still goes back.
        cut = new TrackCutBottomSheet();
        cut.setArguments(h6_2.b(new Pair<>("EXTRA_TRACK_CUT_ARGS", new TrackCutArgs(track, 10_000L, 0L, null, 2131231426))));
        cut.show(host.getChildFragmentManager(), "TrackCutBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        view = cut.getBinding().trackCutView;
        view.layout(0, 0, 1000, 100);
        view.b(200, true);
        cut.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2_000L, host.picked.fromMs);
        assertEquals(12_000L, host.picked.toMs);
    }

    /** A category's page of tracks, once loaded, leaves the browser idle: no loading row stays under the tracks. */
    @Test
    public void aLoadedCategoryPageLeavesTheBrowserIdle() throws Exception {
        ValidLicence.grant();
        HttpServer server = catalogue(wav(10));
        System.setProperty("music.catalogue.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            GarneRexBottomSheet sheet = new GarneRexBottomSheet();
            sheet.setArguments(h6_2.b(new Pair<>("EXTRA_MUSIC_LIBRARY_ARGS",
                    new GarneRexArgs(false, null, TrackType.TRACK, 0L, 6000L, 0L, true))));
            sheet.show(Robolectric.buildActivity(Screen.class).setup().get().getSupportFragmentManager(), "ABV2");
            idle(5);
            GarneRexViewModel2 browser = sheet.getViewModel();
            browser.loadTracks(true, new AudioContentCategory("p1", LibraryCategory.COLLECTION, 0, null, "Summer", "", null, false), null);
            for (int i = 0; i < 50 && ((List<?>) browser.tracksLiveData.getValue()).isEmpty(); i++) {
                idle(1);
            }
            assertTrue(requests.toString(), requests.contains("/v1/songs?filter[tags]=p1&page[number]=1&page[size]=500"));
            assertEquals(2, ((List<?>) browser.tracksLiveData.getValue()).size());
            assertEquals(EmptyIdleState.IDLE, browser.pageStateLiveData.getValue());
        } finally {
            server.stop(0);
            System.clearProperty("music.catalogue.url");
        }
    }
}
