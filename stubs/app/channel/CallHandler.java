// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

import org.json.JSONException;

/** Handles the method calls of one channel (MethodCallHandler); may fail on JSON arguments. */
public interface CallHandler {
    void onMethodCall(ChannelCall call, CallResult result) throws JSONException;
}
