/*
 * Checks how the cloud effects repository loads its list and unpacks an effect, against an
 * in-process HTTP server on loopback. Setup builds a zip archive and a JSON list in memory, starts
 * the server, grants a licence carrying the server's URL, runs the module setup, and takes the
 * repository from the resulting Koin container under its qualifier. The tests reach the
 * repository's suspend calls through the await bridge, and the online helper decides whether the
 * device looks connected. All handlers share one request counter, which lets the offline test
 * prove that nothing was sent.
 */
package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.effects.store.EffectRepository;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.ve.flow.VideoCreationActivityTest;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.ValidLicence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Remote AR effects after the licence check: the effects module that initVideoEditor's setup (VideoEditorModule.c)
 * loads, reading the list from the licence's cloud (its ar_cloud_url), a server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class CloudEffectsRepositoryTest {
    // Bound to port 0, so the system picks a free port, and the base URL is built from whichever
    // port it chose.
    private HttpServer server;
    // Incremented by every handler on every request. It starts at zero for each test, so a zero
    // count means no request reached the server.
    private final AtomicInteger requests = new AtomicInteger();
    private Koin koin;
    private EffectsRepository repository;

    @Before
    public void start() throws Exception {
        // The archive holds a directory entry and config.json. The unpack test reads config.json
        // back byte for byte.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("textures/"));
            out.putNextEntry(new ZipEntry("config.json"));
            // Leaving the try block closes the zip stream, which writes the archive's end records.
            // The bytes are read only after this, at the second handler.
            out.write("{\"recordDuration\":15}".getBytes());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        // Lists two effects in the order Hearts then Stars, with eTags e1 and e2. Only Hearts.zip
        // has a context on the server, so the tests download only that effect.
        byte[] list = ("{\"effects\":[{\"URL\":\"" + base + "/files/Hearts.zip\",\"Preview\":\"" + base
                + "/hearts.png\",\"ETag\":\"e1\",\"type\":\"mask\"},{\"URL\":\"" + base + "/files/Stars.zip\",\"Preview\":\""
                + base + "/stars.png\",\"ETag\":\"e2\",\"type\":\"mask\"}]}").getBytes();
        for (String path : new String[]{"/effects", "/files/Hearts.zip"}) {
            // The body is chosen and captured before the lambda is created, so each context
            // answers with its own bytes.
            byte[] body = path.equals("/effects") ? list : zip.toByteArray();
            server.createContext(path, exchange -> {
                requests.incrementAndGet();
                // The declared length equals the body length, so a client that reads the whole
                // response gets the full JSON or zip.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();

        // The URL embeds the port, so the grant can only happen after the server is created, and
        // it comes before the module setup.
        ValidLicence.grant(ValidLicence.withArCloud(base + "/effects"));
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        koin = GlobalContext.INSTANCE.get();
        // The string qualifier selects the backend repository binding, not any unqualified
        // EffectsRepository.
        repository = (EffectsRepository) koin.get(JvmClassMappingKt.getKotlinClass(EffectsRepository.class),
                new StringQualifier("backendArEffectsRepository"), null);
    }

    @After
    public void stop() {
        // Koin is stopped so that the next test's module setup can start a fresh container.
        // stop(0) closes the server without waiting for open exchanges.
        GlobalContext.INSTANCE.stopKoin();
        ValidLicence.clear();
        server.stop(0);
    }

    private static void online(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Offline capabilities carry no transport type at all; online capabilities carry Wi-Fi.
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
    }

    /** Runs a repository call, which takes the app's own continuation type, to its end. */
    @SuppressWarnings("unchecked")
    private static Object await(Function<Jl.InteropContinuation, Object> call) throws InterruptedException {
        // runBlocking runs the Java block on the test thread. The block wraps runBlocking's
        // continuation so that the app's continuation type forwards the context and the result to
        // it. If the call suspends, runBlocking waits for that resumeWith.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.apply(new Jl.InteropContinuation() {
            @Override public CoroutineContext getContext() { return continuation.getContext(); }
            @Override public void resumeWith(Object result) { ((Continuation<Object>) continuation).resumeWith(result); }
        }));
    }

    /** The cloud's whole list is stored in its order, and an effect's archive is unpacked into its own folder. */
    @Test
    public void theCloudListIsStoredAndAnEffectIsUnpacked() throws Exception {
        online(true);
        List<?> effects = (List<?>) await(repository::loadEffects);
        assertEquals(2, effects.size());
        ArEffect effect = (ArEffect) effects.get(0);
        assertEquals("Hearts", effect.getName());
        assertEquals("mask", effect.getArType());
        EffectRepository store = (EffectRepository) koin.get(JvmClassMappingKt.getKotlinClass(EffectRepository.class), null, null);
        // The query has no ORDER BY, so the checks expect rows back in insertion order, which must
        // match the list's Hearts-then-Stars order.
        try (Cursor cursor = store.effectDao.database.getOpenHelper().getReadableDatabase().query("SELECT name, eTag FROM areffect")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Hearts e1", cursor.getString(0) + " " + cursor.getString(1));
            assertTrue(cursor.moveToNext());
            assertEquals("Stars e2", cursor.getString(0) + " " + cursor.getString(1));
        }

        // Downloads Hearts.zip from the server. Afterwards the effect's URI names the folder where
        // the archive was unpacked.
        await(continuation -> repository.loadEffect(effect, continuation));
        File config = new File(effect.getUri(), "config.json");
        assertEquals("{\"recordDuration\":15}", new String(Files.readAllBytes(config.toPath())));
        store.effectDao.database.close();
    }

    /** Without a usable network the list is refused before any request leaves; the stored effects stay, and the refusal is logged. */
    @Test
    public void offlineTheListIsRefusedWithoutAsking() throws Exception {
        online(false);
        assertEquals(Collections.emptyList(), await(repository::loadEffects));
        // A count of zero shows that the list request was refused before anything reached either
        // context.
        assertEquals(0, requests.get());
        // The refusal is expected as the first log entry for the tag, carrying a throwable with
        // this message.
        assertEquals("Network unavailable", ShadowLog.getLogsForTag("EffectsRepository").get(0).throwable.getMessage());
    }
}
