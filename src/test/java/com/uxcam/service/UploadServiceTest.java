/*
 * Drives the upload service with Robolectric intents and watches the session registry held by the
 * FileCacheManager singleton. Sessions are marked complete with an archive, a command is delivered
 * to the service, and the tests poll the registry until an entry disappears or comes back. A
 * loopback HttpServer receives the multipart POST of a debug log. The log's config names that
 * server's URL and form fields, and the outcome comes back through an EventListener.
 */
package com.uxcam.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.session4.AppComponents;
import app.session4.DataChunk;
import app.session4.EventListener;
import app.session4.FileCacheManager;
import app.session4.RecordingState;
import app.session4.UploadFailure;
import app.upload.SessionUploadController;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session-recording SDK's uploads: the upload service's commands ("session_upload" for one session, "upload_batch"
 * for the sessions an earlier run left on disk), and the multipart upload of an SDK file to the storage URL of the
 * backend's config, here a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadServiceTest {
    private Application app;
    private SessionUploadController registry;

    /**
     * Sets AppNameResolver's static context first, then takes the registry from the
     * FileCacheManager singleton.
     */
    @Before public void setUp() {
        app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        registry = FileCacheManager.getInstance().uploadController;
    }

    /**
     * Builds an explicit intent with the command under arg_which_service and the session id,
     * creates the service and delivers the intent with flags 0 and start id 1.
     */
    private void start(String command, String sessionId) {
        Intent intent = new Intent(app, UploadService.class).putExtra("arg_which_service", command).putExtra("session_id", sessionId);
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 s, then asserts, so a timeout fails as an
     * assertion instead of hanging.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void sessionUploadSendsTheRegisteredSessionAndLeavesOthers() throws Exception {
        // Three bytes are enough for the archive, and both sessions point at the same file.
        File archive = new File(app.getFilesDir(), "data.zip");
        Files.write(archive.toPath(), new byte[]{1, 2, 3});
        registry.markSessionComplete("local-1", archive, false);
        registry.markSessionComplete("local-3", archive, false);

        // local-2 was never marked complete; local-3 must still be registered after local-1 is
        // gone, so only the named session was sent.
        start("session_upload", "local-2"); // not registered: not ready, nothing happens
        start("session_upload", "local-1");
        await(() -> registry.findSession("local-1") == null);
        assertNotNull(registry.findSession("local-3"));
    }

    @Test
    public void uploadBatchTakesBackTheSessionsAnEarlierRunLeftOnDisk() throws Exception {
        // The archive path for local-9 is only named and never written.
        registry.markSessionComplete("local-9", new File(app.getFilesDir(), "local-9.zip"), false);
        registry.removeSession("local-9"); // the process ended; the manifest stays on disk

        // upload_batch takes no session id; await polls until local-9 reappears, and its status
        // must be READY.
        start("upload_batch", null);
        await(() -> registry.findSession("local-9") != null);
        assertEquals(RecordingState.READY, registry.findSession("local-9").status);
    }

    @Test
    public void aCommandGivenAsTheActionRunsWhenTheIntentCarriesOtherExtras() throws Exception {
        registry.markSessionComplete("local-12", new File(app.getFilesDir(), "local-12.zip"), false);
        registry.removeSession("local-12"); // the process ended; the manifest stays on disk

        // Here the command is the intent's action and arg_which_service is absent; the extra
        // session_id does not stop the batch from restoring local-12.
        Intent intent = new Intent(app, UploadService.class).setAction("upload_batch").putExtra("session_id", "local-12");
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
        await(() -> registry.findSession("local-12") != null);
    }

    @Test
    public void debugLogIsPostedToTheConfiguredStorageAndDeleted() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<>();
        // Port 0 binds a free loopback port; the handler records the method and body, then answers
        // 201 with an ETag and no body (length -1).
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/bucket", exchange -> {
            received.complete(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("ETag", "\"e-1\"");
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        server.start();
        try {
            File log = new File(app.getFilesDir(), "UXCamDebugLog.log");
            Files.write(log.toPath(), "sdk log line".getBytes(StandardCharsets.UTF_8));
            // Built from the bound address, so the config points at this server.
            String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/bucket";
            // sdklogs gives the upload URL and form fields: the key logs/s-42 shows up in the
            // request as logs/s-42.log, and success_action_status 201 matches the server's reply.
            JSONObject config = new JSONObject().put("sdklogs", new JSONObject().put("url", url)
                    .put("body", new JSONObject().put("key", "logs/s-42").put("success_action_status", "201")));
            CompletableFuture<Object> outcome = new CompletableFuture<>();
            // The upload host the recorder builds; SessionFileCleaner hands debug logs to it with the S3 config.
            AppComponents components = AppComponents.getInstance();
            components.getSessionManager();
            // Success arrives in onDataChunk and failure in onVideoFrame as its error message;
            // either completes outcome, so a failure surfaces as assertion text rather than a
            // timeout.
            components.sessionTaskHost.uploadAuxiliaryFile(log, config, new EventListener() {
                public void onDataChunk(DataChunk response) { outcome.complete(response); }
                public void onVideoFrame(UploadFailure failure) { outcome.complete(failure.errorMessage); }
            });

            // Waits up to 20 s; a failure's message becomes the assertion's message.
            Object result = outcome.get(20, TimeUnit.SECONDS);
            assertTrue(String.valueOf(result), result instanceof DataChunk);
            assertEquals(201, ((DataChunk) result).responseCode);
            assertEquals("\"e-1\"", ((DataChunk) result).etag);
            // The request must be a POST whose body carries the key with the .log suffix, the file
            // name and the log content.
            String request = received.get(5, TimeUnit.SECONDS);
            assertTrue(request, request.startsWith("POST ") && request.contains("logs/s-42.log")
                    && request.contains("filename=\"UXCamDebugLog.log\"") && request.contains("sdk log line"));
            // After a successful upload the local log file is gone.
            assertFalse(log.exists());
        } finally {
            // Stops the server immediately, whether the test passed or failed.
            server.stop(0);
        }
    }
}
