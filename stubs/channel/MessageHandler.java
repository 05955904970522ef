// Stand-in for the Flutter engine's binary message handler under its renamed name.
package channel;

import app.binary.BinaryReply;

import bridge.BridgeException;
import bridge.BridgeStateException;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface MessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply) throws BridgeException, BridgeStateException, JSONException;
}
