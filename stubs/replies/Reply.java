// Stand-in for the Flutter engine (host program), not the real engine.
package replies;

import io.flutter.plugin.common.MethodChannel;

/** The answer to one method call (MethodChannel.Result) under the name the media saver uses. */
public interface Reply extends MethodChannel.Result {
}
