package app.livestream.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Size;

import engine.MethodReply;
import engine.PlatformRegistry;
import launcher.DartSide;
import io.flutter.plugin.common.MessageCodec;
import live.stream.pigeon.LiveStreamFlutterApi;
import live.stream.pigeon.NativeResolution;
import shared.ConnectionHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live-stream plug-in's events to Dart: ResultForwarder hands each one to an ActionRunner (kinds 0-2),
 * which sends it on its pigeon channel of LiveStreamFlutterApi through the engine's messenger. The stream is
 * made and started through the plug-in's host API on the launcher activity's engine, as Dart calls it; the
 * events that only the camera preview (not in this build) gives are sent by their forwarders.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamEventsTest {
    private static final String API = "dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.";
    private static final String HOST = "dev.flutter.pigeon.apivideo_live_stream.LiveStreamHostApi";

    private final Map<String, Object> toDart = new HashMap<>();
    private PlatformRegistry engine;
    private ConnectionHolder holder;
    private MessageCodec<Object> codec;

    @SuppressWarnings("unchecked")
    @Before
    public void setUp() {
        engine = DartSide.start().getFlutterEngine();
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

    /**
     * create answers the stream's texture; a refused RTMP connect (TaskContinuation 20) answers startStreaming
     * with the failure and tells Dart onConnectionFailed with the reason, and never "connected".
     */
    @Test
    public void failedConnectReachesDartAsConnectionFailed() throws Exception {
        assertEquals("success: 0", DartSide.call(engine, HOST, "create", null).toString());
        MethodReply started = DartSide.call(engine, HOST, "startStreaming", Arrays.asList("key", "rtmp://localhost/live"));
        assertEquals("error IOException: RTMP is not available in this build (details: null)", started.toString());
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
