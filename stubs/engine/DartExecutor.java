// Stand-in for the Flutter engine (host program), not the real engine.
package engine;

import android.util.Log;

import app.binary.BinaryReply;
import app.dart.DartMessenger;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

/**
 * The engine's Dart side. Nothing runs Dart here: the caller that plays Dart sends messages in
 * through handleMessageFromDart. binaryMessenger is what channels and plug-ins use: an
 * app.heartbeat.HeartbeatStore wrapping the DartMessenger (kind 0), made by reflection so that
 * the stand-in compiles without it, or the DartMessenger itself when that class is not there.
 */
public class DartExecutor {
    private static final String TAG = "DartExecutor";
    private static final String MESSENGER_CLASS = "app.heartbeat.HeartbeatStore";
    private static final int MESSENGER_KIND = 0;

    public final DartMessenger dartMessenger;
    public final BinaryMessenger binaryMessenger;

    public DartExecutor() {
        this.dartMessenger = new DartMessenger();
        this.binaryMessenger = createMessenger(dartMessenger);
    }

    private static BinaryMessenger createMessenger(DartMessenger dartMessenger) {
        try {
            Object messenger = Class.forName(MESSENGER_CLASS)
                    .getConstructor(Object.class, int.class)
                    .newInstance(dartMessenger, MESSENGER_KIND);
            return (BinaryMessenger) messenger;
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            Log.w(TAG, MESSENGER_CLASS + " is not available as messenger, using the DartMessenger: " + e);
            return dartMessenger;
        }
    }

    /**
     * Delivers a message from the Dart side to the channel's handler; reply gets the answer, null
     * when there is none.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        dartMessenger.handleMessageFromDart(channel, message, reply);
    }
}
