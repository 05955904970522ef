// Stand-in for the Flutter engine (host program), not the real engine.
package channels;

import app.binary.BinaryReply;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.nio.ByteBuffer;

/**
 * The Result that a method channel hands to its handler: encodes the answer as a success or error
 * envelope, or answers null for a method that is not implemented. The tree's files cast results
 * to this class.
 */
public class ReplyHandler implements plugin.ChannelResult {
    private final MethodCodec codec;
    private final BinaryReply reply;

    public ReplyHandler(MethodCodec codec, BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }

    /**
     * Details the codec cannot encode (an exception, say) are sent as their text.
     */
    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        ByteBuffer envelope;
        try {
            envelope = codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails);
        } catch (IllegalArgumentException e) {
            envelope = codec.encodeErrorEnvelope(errorCode, errorMessage, String.valueOf(errorDetails));
        }
        reply.reply(envelope);
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
