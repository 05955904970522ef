// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.editing;

/**
 * A type that app.heartbeat.HeartbeatStore implements; nothing in the tree calls a method of it.
 */
public interface a_2 {
}
