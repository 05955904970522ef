package app.music.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.common.view.ContentErrorMapper;
import app.core4.MultiTypeHolder;
import app.tracks.MainContent;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import storage.CacheStorage;

/**
 * The music catalogue through SoundstripeRepository composed as the DI composes it (DependencyDefinitions
 * 13 and 15) after the editor's module setup, against a small music server on this machine that the
 * "music.catalogue.url" setting points the client at. Its requests carry the licence token that the
 * plug-in keeps once the licence is accepted; the licence stays refused, so the catalogue stays closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class SoundstripeCatalogueTest {

    private HttpServer server;
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.put(path, exchange.getRequestURI().getQuery() + " auth=" + exchange.getRequestHeaders().getFirst("x-authorization"));
            byte[] bytes = "{\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("music.catalogue.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("music.catalogue.url");
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The repository of the music browser's view model, composed as DependencyDefinitions 15 does after the module setup. */
    private SoundstripeRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        VideoEditorModule.c(app, null, "soundstripe-key", false);
        // DependencyDefinitions 15 composes the repository so.
        Koin koin = GlobalContext.INSTANCE.get();
        SoundstripeApiHolder holder = koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SoundstripeApiHolder.class), null, null);
        InterceptorChain chain = new InterceptorChain(holder, koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CacheStorage.class), null, null),
                koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ContentErrorMapper.class), null, null));
        return new SoundstripeRepository(new MultiTypeHolder(holder, chain, 30));
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Without the plug-in's licence token no request leaves: the home page is an error and the server sees nothing. */
    @Test
    public void withoutTheLicenceTokenNothingIsSent() throws Exception {
        MainContent home = (MainContent) run((scope, c) -> repository().loadHome(c));
        assertTrue(home.trendingTracks.isEmpty());
        assertTrue(home.error != null);
        assertTrue(seen.toString(), seen.isEmpty());
    }
}
