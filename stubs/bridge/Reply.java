// Stand-in for the Flutter engine (host program), not the real engine.
package bridge;

import java.nio.ByteBuffer;

/** Takes the encoded answer to one channel message back to the sender; null for none. */
public interface Reply {
    void send(ByteBuffer reply);
}
