// Stand-in for the Flutter engine's method result (MethodChannel.Result) under another renamed name.
package channel;

import io.flutter.plugin.common.MethodChannel;

public interface MethodResult extends MethodChannel.Result {
}
