// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

import io.flutter.plugin.common.MethodChannel;

/** The answer to one method call (MethodChannel.Result). */
public interface CallResult extends MethodChannel.Result {
}
