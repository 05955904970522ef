// Stand-in for the Flutter engine (host program), not the real engine.
package channels;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The channel that carries key events to the Dart side ("flutter/keyevent").
 */
public class KeyEventChannel {
    public final BasicMessageChannel<Object> channel;

    public KeyEventChannel(BinaryMessenger messenger) {
        this.channel = new BasicMessageChannel<>(messenger, "flutter/keyevent", StandardMessageCodec.INSTANCE);
    }
}
