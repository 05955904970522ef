/*
 * Tests CaptionsLoader.transcribeV1 against a small HTTP server on the loopback address. Each test
 * sets the status and body fields, then calls transcribe(). That helper gives the Robolectric
 * network internet capability and builds a CaptionsClientHolder pointed at the server. It then
 * runs the suspend call to completion and returns its result object.
 */
package app.captions4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.network.ConnectivityInterceptor;

/** Caption generation: the transcription server's answers, from a small server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptionsLoaderTest {

    private HttpServer server;
    /**
     * Volatile because the server's handler reads these on its own thread, while the test thread
     * writes them before each request.
     */
    private volatile int status;
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() when the URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/transcribe", exchange -> {
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no body, so a null body (as for the 204
            // case) sends headers only.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object transcribe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets the internet capability before the ConnectivityInterceptor is
        // built on this same manager.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        CaptionsClientHolder holder = new CaptionsClientHolder(new ConnectivityInterceptor(connectivity, 0));
        holder.apiKey = "key";
        // The holder's accessToken field is set to the full server URL, including the /transcribe
        // path.
        holder.accessToken = "http://localhost:" + server.getAddress().getPort() + "/transcribe";
        CaptionsLoader loader = new CaptionsLoader(holder);
        // runBlocking drives the suspend function on the test thread, handing it the continuation
        // and returning whatever object it produces.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.transcribeV1("job-1", continuation));
    }

    @Test
    public void aTranscriptIsReadAndAnEmptyAnswerMeansNotReadyYet() throws Exception {
        status = 200;
        body = "{\"text\":\"hello there\",\"segments\":[]}";
        Object result = transcribe();
        assertTrue(String.valueOf(result), result instanceof CaptionsResultSuccess);
        assertEquals("hello there", ((CaptionsResultSuccess) result).response.getText());

        // The second request in the same test gets a 204 with no body, which the loader should
        // turn into CaptionsStatus.NO_CONTENT.
        status = 204;
        body = null;
        assertSame(CaptionsStatus.NO_CONTENT, transcribe());
    }

    @Test
    public void withoutSettingsNothingIsAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Here the holder's apiKey and accessToken are left unset, and the network capabilities
        // are not configured.
        CaptionsLoader loader = new CaptionsLoader(new CaptionsClientHolder(new ConnectivityInterceptor(connectivity, 0)));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.transcribeV1("job-1", continuation));
        assertTrue(String.valueOf(result), result instanceof CaptionsResultFailure);
    }
}
