package app.livestream.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Size;

import app.editor.overlay.CameraViewController;
import app.flutter.PluginBinding;
import app.task.TaskContinuation;
import engine.PlatformRegistry;
import io.flutter.plugin.common.MessageCodec;
import live.stream.pigeon.LiveStreamFlutterApi;
import live.stream.pigeon.NativeResolution;
import shared.ConnectionHolder;
import streaming.RtmpStream;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The live-stream plug-in's events to Dart: ResultForwarder hands each one to an ActionRunner (kinds 0-2),
 * which sends it on its pigeon channel of LiveStreamFlutterApi through the engine's messenger. Nothing in
 * the program builds the plug-in, so the test builds its side as the stream's code reads it
 * (RtmpStream.listener a CameraViewController holding the forwarders) and listens as Dart does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamEventsTest {
    private static final String API = "dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.";

    private final Map<String, Object> toDart = new HashMap<>();
    private PlatformRegistry engine;
    private ConnectionHolder holder;
    private MessageCodec<Object> codec;

    @SuppressWarnings("unchecked")
    @Before
    public void setUp() {
        engine = new PlatformRegistry(RuntimeEnvironment.getApplication());
        LiveStreamFlutterApi api = new LiveStreamFlutterApi((uk.f_2) engine.executor.binaryMessenger);
        holder = new ConnectionHolder(api);
        codec = (MessageCodec<Object>) LiveStreamFlutterApi.codec.getValue();
        for (String event : new String[] {"onConnectionFailed", "onVideoSizeChanged", "onError", "onIsConnectedChanged"}) {
            engine.executor.dartMessenger.setDartHandler(API + event, (message, reply) -> {
                toDart.put(event, codec.decodeMessage(message));
                reply.reply(codec.encodeMessage(Collections.emptyList()));
            });
        }
    }

    /** A failed RTMP connect (TaskContinuation 20) tells Dart onConnectionFailed with the reason, and never "connected". */
    @Test
    public void failedConnectReachesDartAsConnectionFailed() {
        RtmpStream stream = new RtmpStream();
        stream.listener = new CameraViewController(new PluginBinding(), engine.renderer, (p, a, b, c) -> { },
                new ActionTask(holder, 0), new ActionTask(holder, 1),
                new ResultForwarder(holder, 0), new ResultForwarder(holder, 2), new ResultForwarder(holder, 1));
        assertThrows(IOException.class,
                () -> new TaskContinuation(stream, "rtmp://localhost/live/key", null, 20).invokeSuspend(kotlin.Unit.INSTANCE));
        assertFalse(stream.connected);
        assertEquals(Collections.singletonList("RTMP is not available in this build"), toDart.get("onConnectionFailed"));
        assertFalse(toDart.containsKey("onIsConnectedChanged"));
    }

    /** A video size goes as a NativeResolution (width, height); an error without a message gets the fallback text. */
    @Test
    public void sizeAndErrorReachTheirOwnChannels() {
        new ResultForwarder(holder, 2).forward(new Size(1280, 720));
        new ResultForwarder(holder, 1).forward(new IllegalStateException());
        assertEquals(Collections.singletonList(new NativeResolution(1280, 720)), toDart.get("onVideoSizeChanged"));
        assertEquals(Arrays.asList("native-error", "Unknown error java.lang.IllegalStateException"), toDart.get("onError"));
        assertFalse(toDart.containsKey("onConnectionFailed"));
    }
}
