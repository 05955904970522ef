// Stand-in for the Flutter engine's reply of one method call under its renamed name: encodes the answer
// with the channel's codec and hands it to the binary reply, once.
package reply;

import app.binary.BinaryReply;
import app.core2.CameraCallbackHandler;

import channel.Channel;
import channel.Result;

import io.flutter.plugin.common.MethodCodec;

public final class ReplyResult implements Result {
    public final int kind;
    public final CameraCallbackHandler handler;
    public final BinaryReply reply;

    public ReplyResult(CameraCallbackHandler handler, BinaryReply reply, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.reply = reply;
    }

    private MethodCodec codec() {
        return ((Channel) this.handler.secondary).codec;
    }

    @Override
    public void success(Object result) {
        this.reply.reply(codec().encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        this.reply.reply(codec().encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        this.reply.reply(null);
    }
}
