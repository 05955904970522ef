// Stand-in for the Flutter engine (host program), not the real engine.
package channels;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The method channel under the name and setter that com.dallario.android.MainActivity uses.
 */
public class MethodChannel extends io.flutter.plugin.common.MethodChannel {
    public MethodChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    /**
     * Same as setMethodCallHandler.
     */
    public void setHandler(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
