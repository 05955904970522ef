// Stand-in for the Flutter engine (host program), not the real engine.
package plugin;

/** Handles the method calls of one channel (MethodCallHandler). */
public interface CallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
