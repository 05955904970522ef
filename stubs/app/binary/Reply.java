// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

import java.nio.ByteBuffer;

/**
 * Receives the messages that arrive on one channel (the engine's binary message handler; the
 * tree's files name this type Reply). Each message must be answered exactly once through reply.
 */
public interface Reply {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
