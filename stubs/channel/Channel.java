// Stand-in for the Flutter engine's method channel under its renamed name.
package channel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class Channel extends MethodChannel {
    public Channel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }
}
