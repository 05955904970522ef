// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

import io.flutter.plugin.common.BinaryMessenger;

/** The engine's binary messenger (BinaryMessenger) under the name the pigeon APIs use. */
public interface f_2 extends BinaryMessenger {
}
