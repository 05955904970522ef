package messaging;

import io.flutter.plugin.common.MessageCodec;

/** The codec of a pigeon channel: encodes the messages between the plug-in and the Dart side. */
public interface Codec extends MessageCodec<Object> {
}
