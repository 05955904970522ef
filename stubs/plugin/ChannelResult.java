// Stand-in for the Flutter engine (host program), not the real engine.
package plugin;

import io.flutter.plugin.common.MethodChannel;

/** The reply to one method call (MethodChannel.Result). */
public interface ChannelResult extends MethodChannel.Result {
}
