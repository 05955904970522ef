// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

import java.nio.ByteBuffer;

/** A message codec under the names these files use: encode is encodeMessage, decode is decodeMessage. */
public interface MessageCodec extends io.flutter.plugin.common.MessageCodec<Object> {
    default ByteBuffer encode(Object message) {
        return encodeMessage(message);
    }

    default Object decode(ByteBuffer message) {
        return decodeMessage(message);
    }
}
