// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Turns method calls and their answers (success and error envelopes) into bytes and back.
 */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /**
     * Returns the result of a success envelope, or throws FlutterException for an error
     * envelope.
     */
    Object decodeEnvelope(ByteBuffer envelope);
}
