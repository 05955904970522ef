// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.ChannelCall;

/**
 * A method call handler (MethodCallHandler) under the names these callers use: each call reaches
 * it as an n_2 with an rj.a_2 to answer through.
 */
public interface o_2 extends CallHandler {
    void onMethodCall(n_2 call, MethodResult result);

    @Override
    default void onMethodCall(ChannelCall call, CallResult result) {
        onMethodCall(new n_2(call.method, call.arguments), new rj.a_2(result));
    }
}
