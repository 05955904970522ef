// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

import io.flutter.plugin.common.MessageCodec;

/** A message codec (MessageCodec) under the name the pigeon APIs use. */
public interface m extends MessageCodec<Object> {
}
