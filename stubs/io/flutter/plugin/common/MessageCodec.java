// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Turns messages into bytes and back.
 */
public interface MessageCodec<T> {
    /**
     * Returns the encoded message, ready to read from position 0, or null for a null message.
     */
    ByteBuffer encodeMessage(T message);

    /**
     * Reads one message from message's position; a null buffer gives null.
     */
    T decodeMessage(ByteBuffer message);
}
