/*
 * Runs the music track repository from the app's dependency container against a local HTTP server,
 * and checks both what it posts and what it parses. The server answers each request by the method
 * name in its path, taken from answers, and records each request body in bodies. Tests can
 * therefore swap an answer before loading and then inspect what was sent. repository() gives the
 * active network internet capability and calls VideoEditorModule.c. It then adds a cache storage
 * definition to the global Koin context and looks the repository up by qualifier. stop tears down
 * the server, the URL setting and the Koin context, so the next test can build its own.
 */
package app.tallarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.common.view.GenerationData;
import app.common.view.GenerationFailure;
import app.common.view.GenerationResult;
import app.tracks.TrackCategory;
import app.tracks.TrackCategoryListener;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import launcher.NativeCoreLibrary;

import editor.EditorModules;

import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import storage.CacheStorage;

/**
 * AI music: the "remoteTrackLoader" the DI builds (DependencyDefinitions 3) after the editor's module
 * setup, against a small AI music server on this machine that the "ai.music.url" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class TallarelRepositoryTest {

    // One category, one group and one channel, with ids 1, 2 and 3; the later track request must
    // carry them joined as the playlist "1.2.3".
    private static final String CATEGORIES = "{\"data\":{\"categories\":[{\"category_id\":1,\"name\":\"Moods\",\"groups\":"
            + "[{\"name\":\"Calm\",\"group_id\":2,\"channels\":[{\"channel_id\":3,\"name\":\"Rain\"}]}]}]}}";

    private HttpServer server;
    // Keyed by the request path without its leading slash. Concurrent maps, because the server's
    // thread writes bodies while the test thread reads them.
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // The access-token answer; its pat value must then appear in the catalogue and track
        // requests.
        answers.put("GetServiceAccess", "{\"data\":{\"custom_id\":\"c\",\"expires\":1,\"pat\":\"pat-7\"}}");
        answers.put("GetPlayMusic", CATEGORIES);
        // Two tasks with status codes 2 and 1, which the track test expects as DONE and
        // PROCESSING.
        answers.put("RequestTrack", "{\"data\":{\"tasks\":[{\"task_id\":\"t1\",\"task_status_code\":2,\"task_status_text\":\"done\",\"download_link\":\"u\"},"
                + "{\"task_id\":\"t2\",\"task_status_code\":1,\"task_status_text\":\"busy\",\"download_link\":\"\"}]}}");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // For example, /GetPlayMusic becomes GetPlayMusic; a method with no entry gets an
            // empty JSON object.
            String method = exchange.getRequestURI().getPath().substring(1);
            bodies.put(method, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answers.getOrDefault(method, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Giving the full length up front sends a fixed-length body rather than a chunked one.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Port 0 above lets the system pick a free port, which is read back here to build the
        // setting.
        System.setProperty("ai.music.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
        // Clearing the setting and stopping Koin keeps one test's server and container out of the
        // next test.
        System.clearProperty("ai.music.url");
        GlobalContext.INSTANCE.stopKoin();
    }

    private static TallarelRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given the internet capability before the repository is built.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        VideoEditorModule.c(app, null, null, false);
        // No definition of the cache storage that the categories' mapper (DependencyDefinitions 1) looks up exists yet.
        Module missing = new Module(false);
        // A no-op lock and unlock are all the mapper gets in these tests.
        EditorModules.declare(missing, CacheStorage.class, null, (scope, params) -> new CacheStorage() {
            @Override public void lock() { }
            @Override public void unlock() { }
        }, true);
        // The extra module is loaded after the editor's setup has run, so the lookup below can
        // resolve the mapper's dependency.
        GlobalContext.INSTANCE.get().loadModules(List.of(missing), true, false);
        // Looked up under the TrackCategoryListener type with the remoteTrackLoader qualifier,
        // then cast to the repository class.
        return (TallarelRepository) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(
                TrackCategoryListener.class), new StringQualifier("remoteTrackLoader"), null);
    }

    // runBlocking blocks the test thread until the suspending loadTrack returns; the tests pass a
    // null node to load the top of the catalogue.
    private static GenerationResult load(TallarelRepository repository, TrackCategory node) throws Exception {
        return (GenerationResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.loadTrack(node, "", c));
    }

    /** The catalogue tree (category, group, channel) after the access token; a channel's tracks are requested by its path. */
    @Test
    public void browsesTheCatalogueAndRequestsAChannelsTracks() throws Exception {
        TallarelRepository repository = repository();
        // The top load must return the categories, and its request body must carry the pat from
        // the earlier access answer.
        List<?> top = (List<?>) ((GenerationData) load(repository, null)).data;
        TrackCategory moods = (TrackCategory) top.get(0);
        assertEquals("Moods", moods.title);
        assertTrue(bodies.get("GetPlayMusic"), bodies.get("GetPlayMusic").contains("\"pat\":\"pat-7\""));
        // Each load with a node returns that node's children: Moods gives Calm, and Calm gives
        // Rain.
        TrackCategory calm = (TrackCategory) ((List<?>) ((GenerationData) load(repository, moods)).data).get(0);
        TrackCategory rain = (TrackCategory) ((List<?>) ((GenerationData) load(repository, calm)).data).get(0);
        assertEquals("Rain", rain.title);

        // Page 1 in descending order; each task in the answer becomes one entry, kept in the same
        // order.
        GenerationData tracks = (GenerationData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.loadTracks(rain, app.media2.SortOrder.DESC, "", 1, c));
        assertEquals(List.of(new GenerateTrackTask("t1", AdvancedAudioVolumeCallback.DONE),
                new GenerateTrackTask("t2", AdvancedAudioVolumeCallback.PROCESSING)), tracks.data);
        String request = bodies.get("RequestTrack");
        assertTrue(request, request.contains("\"playlist\":\"1.2.3\"") && request.contains("\"pat\":\"pat-7\""));
    }

    /** An error answer is the load's failure and is not kept: the next load asks the server again. */
    @Test
    public void anErrorAnswerFailsAndIsNotKept() throws Exception {
        // The first catalogue answer is an error. The good answer is then restored for the same
        // repository instance, so a later success shows the failure was not cached.
        answers.put("GetPlayMusic", "{\"error\":{\"code\":401,\"message\":\"bad pat\"}}");
        TallarelRepository repository = repository();
        assertTrue(load(repository, null) instanceof GenerationFailure);
        answers.put("GetPlayMusic", CATEGORIES);
        List<?> top = (List<?>) ((GenerationData) load(repository, null)).data;
        assertEquals("Moods", ((TrackCategory) top.get(0)).title);
    }
}
