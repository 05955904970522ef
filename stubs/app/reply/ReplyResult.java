// Stand-in for the Flutter engine (host program), not the real engine.
package app.reply;

import app.channel.CallResult;

import io.flutter.plugin.common.MethodChannel;

/** The engine's answer to one method call, handed on to the channel's reply. */
public final class ReplyResult implements CallResult {
    private final MethodChannel.Result reply;

    public ReplyResult(MethodChannel.Result reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.success(result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void notImplemented() {
        reply.notImplemented();
    }
}
