// Stand-in for the Flutter engine (host program), not the real engine.
package bridge;

/** The Dart executor's binary messenger under the name the platform and text-input channels take. */
public interface ExecutorMessenger extends io.flutter.plugin.common.BinaryMessenger {
}
