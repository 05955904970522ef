/*
 * Starts a loopback HTTP server that returns a generated 4096-byte track for one path and 404 for
 * every other path under /tracks/, gives the active network the internet capability, builds the
 * editor's Koin modules and then asks the injected downloader for two tracks. The found track must
 * be written as template_track.mp3 in the drafts cache folder with the same bytes, and its
 * duration comes from a media extractor registered for that file's URI. The missing track must
 * give null. Each test stops the server and Koin afterwards, so the next test starts from a new
 * global context.
 */
package app.editor.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.media.MediaFormat;
import android.net.Uri;

import app.media2.ThumbRange;
import app.mediapicker.DraftsManager;
import app.trimmer.VideoTrimmerStartTest;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import services.TemplateTrackDownloader;

/**
 * Template effects: loading a template first downloads its audio track with the TemplateTrackDownloader
 * the editor's modules (VideoEditorModule.c) build (the effects themselves need the licensed effect lists). The track
 * comes from a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class TemplateTrackTest {

    private HttpServer server;

    @After
    public void stop() {
        // Zero means the server waits no seconds for open exchanges before it stops.
        server.stop(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theTemplatesTrackIsDownloadedAndMeasuredAndAMissingOneGivesNothing() throws Exception {
        byte[] song = new byte[4096];
        // Multiplying by 7 and truncating to a byte gives varied values, so the byte-for-byte
        // check catches reordered or truncated data.
        for (int i = 0; i < song.length; i++) {
            song[i] = (byte) (i * 7);
        }
        // Port 0 lets the system choose a free port, which is read back when the base URL is
        // built; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tracks/", exchange -> {
            // Only this exact path is found; any other path under the context, such as gone.mp3,
            // gets a 404.
            boolean found = exchange.getRequestURI().getPath().equals("/tracks/song.mp3");
            // A length of -1 means the response has no body; the found case sends exactly 4096
            // bytes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? song.length : -1);
            // Closing the body ends the exchange, and this happens in both cases, so the 404 reply
            // also completes.
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(song);
                }
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network now reports internet capability to any connectivity check made during
        // the download.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        VideoEditorModule.c(app, null, null, false);
        DraftsManager drafts = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DraftsManager.class), null, null);
        // The target file is known before the download, so the extractor's track can be registered
        // for its URI in advance.
        File expected = new File(drafts.getDraftStorage().cacheDir, "template_track.mp3");
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2);
        // KEY_DURATION is in microseconds: 7,500,000 µs is the 7,500 ms checked below.
        format.setLong(MediaFormat.KEY_DURATION, 7_500_000L);
        // Only the format matters for measuring the track; one 16-byte sample is enough.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(expected)), format, new byte[16]);
        TemplateTrackDownloader downloader = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TemplateTrackDownloader.class), null, null);
        String base = "http://localhost:" + server.getAddress().getPort() + "/tracks/";

        // runBlocking drives the suspending download to completion on the test thread, and the
        // result is cast to the returned range type.
        ThumbRange track = (ThumbRange) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> downloader.download(Uri.parse(base + "song.mp3"), continuation));
        assertEquals(Uri.fromFile(expected), track.localUri);
        assertArrayEquals(song, Files.readAllBytes(expected.toPath()));
        assertEquals(7_500L, track.getDurationMs());

        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> downloader.download(Uri.parse(base + "gone.mp3"), continuation)));
    }
}
