// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

import java.nio.ByteBuffer;

/**
 * Receives the answer to one message sent on a channel.
 */
public interface BinaryReply {
    /**
     * reply is the encoded answer, or null when there is none: no handler on the channel, or a
     * method the handler does not implement.
     */
    void reply(ByteBuffer reply);
}
