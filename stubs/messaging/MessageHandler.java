// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

import bridge.Reply;
import failures.MessageException;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

/** Receives the encoded messages of one channel; each is answered once through reply. */
public interface MessageHandler {
    void handleMessage(ByteBuffer message, Reply reply) throws MessageException, InterruptedException, ExecutionException;
}
