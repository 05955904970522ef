package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.binary.BinaryReply;
import app.binary.Reply;
import app.channel.CallChannel;
import app.channel.Messenger;
import app.systemchannel.RestorationStore;
import app.tasks.TaskQueue;
import engine.PlatformRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The engine's system channels whose bodies are the app's code: flutter/keyboard (MultiPlatformHandler's
 * keyboard constructor registers a MediaHolder that answers getKeyboardState) and flutter/restoration
 * (MultiPlatformHandler kind 27). The engine is a stand-in that builds neither, so the test builds them as
 * the code does, on the engine's messenger, and calls them as Dart does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemChannelsTest {
    private PlatformRegistry engine;

    @Before
    public void setUp() {
        engine = new PlatformRegistry(RuntimeEnvironment.getApplication());
    }

    private Object call(String channel, String method, Object arguments) {
        return engine.invokeMethod(channel, method, arguments).getValue();
    }

    /** getKeyboardState answers the keys that the keyboard manager's first responder holds pressed (none before a manager is set). */
    @Test
    public void keyboardChannelAnswersThePressedKeys() {
        BinaryMessenger engineMessenger = engine.executor.binaryMessenger;
        MultiPlatformHandler keyboardChannel = new MultiPlatformHandler(new Messenger() {
            public void send(String channel, ByteBuffer message, BinaryReply callback) {
                engineMessenger.send(channel, message, callback);
            }

            public void setMessageHandler(String channel, Reply handler, TaskQueue taskQueue) {
                engineMessenger.setMessageHandler(channel, handler, taskQueue);
            }
        });
        assertEquals(Collections.emptyMap(), call("flutter/keyboard", "getKeyboardState", null));

        jk.C_2 pressed = new jk.C_2();
        pressed.b.put(0x700e1L, 0x200000102L); // left shift held down
        app.integration.KeyboardManager keyboardManager = new app.integration.KeyboardManager();
        keyboardManager.b = new jk.D_2[] {pressed};
        keyboardChannel.payload = keyboardManager;
        Map<?, ?> state = (Map<?, ?>) call("flutter/keyboard", "getKeyboardState", null);
        assertEquals(Collections.singletonMap(0x700e1L, 0x200000102L), state);
    }

    /** Restoration data that Dart put comes back on get, with restoration enabled; other methods are not implemented. */
    @Test
    public void restorationChannelKeepsWhatDartPut() {
        RestorationStore store = new RestorationStore();
        new CallChannel(engine.executor.binaryMessenger, "flutter/restoration", StandardMethodCodec.INSTANCE, null)
                .setHandler(new MultiPlatformHandler(store, 27));
        byte[] data = {1, 2, 3};
        assertEquals(null, call("flutter/restoration", "put", data));
        Map<?, ?> answer = (Map<?, ?>) call("flutter/restoration", "get", null);
        assertEquals(Boolean.TRUE, answer.get("enabled"));
        assertArrayEquals(data, (byte[]) answer.get("data"));
        assertEquals("notImplemented", engine.invokeMethod("flutter/restoration", "clear", null).toString());
    }
}
