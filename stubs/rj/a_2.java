// Stand-in for the Flutter engine (host program), not the real engine.
package rj;

import io.flutter.plugin.common.MethodChannel;

/** The answer to one method call (MethodChannel.Result): a success, b not implemented, c error. */
public class a_2 implements uk.MethodResult {
    private final MethodChannel.Result reply;

    public a_2(MethodChannel.Result reply) {
        this.reply = reply;
    }

    @Override
    public void a(Object result) {
        reply.success(result);
    }

    public void b() {
        reply.notImplemented();
    }

    @Override
    public void c(String errorCode, String errorMessage, Object errorDetails) {
        reply.error(errorCode, errorMessage, errorDetails);
    }
}
