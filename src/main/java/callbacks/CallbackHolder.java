package callbacks;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Holds a target for the one who made it; kind tells what it is for. Kinds 11 and 15 answer the
 * "flutter/platform" and "flutter/textinput" channels of the platform-channel holder they were
 * made by: no platform or text-input call is handled on this side, so each is answered as not
 * implemented. Other kinds only carry their target (a log-sink reference, a form's finish
 * callback).
 */
public class CallbackHolder implements MethodChannel.MethodCallHandler {
    public final Object target;
    public final int kind;

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }

    /**
     * Takes a value handed to the holder; the kinds made here have no use for one. A subclass that
     * takes values overrides it.
     */
    public void accept(Object value) {
    }
}
