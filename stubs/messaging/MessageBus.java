// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

/** The engine's binary messenger under the name that event channels (session2.SessionTaskHost) take. */
public interface MessageBus extends io.flutter.plugin.common.BinaryMessenger {
}
