// Stand-in for the Flutter engine (host program), not the real engine.
package lk;

import io.flutter.plugin.common.BinaryMessenger;

/** The engine's messenger under its renamed name. */
public interface b_2 extends BinaryMessenger {
}
