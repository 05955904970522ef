// Stand-in for the Flutter engine's method result under its renamed name.
package channel;

import io.flutter.plugin.common.MethodChannel;

public interface Result extends MethodChannel.Result {
}
