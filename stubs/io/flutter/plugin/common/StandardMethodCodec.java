// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import channels.MethodInvocation;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The standard method codec, on the standard message codec's values. A method call is the method
 * name followed by the arguments. A success envelope is the byte 0 followed by the result; an
 * error envelope is the byte 1 followed by the code, the message and the details. Decoded calls
 * are channels.MethodInvocation objects, which the tree's files cast them to.
 */
public class StandardMethodCodec implements MethodCodec, channel.CallCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCodec.writeValue(stream, methodCall.method);
        messageCodec.writeValue(stream, methodCall.arguments);
        return StandardMessageCodec.toBuffer(stream);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        methodCall.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(methodCall);
        Object arguments = messageCodec.readValue(methodCall);
        if (method instanceof String && !methodCall.hasRemaining()) {
            return new MethodInvocation((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    /** decodeMethodCall under the renamed codec's name. */
    @Override
    public channel.Call decodeCall(ByteBuffer message) {
        MethodCall call = decodeMethodCall(message);
        return new channel.Call(call.method, call.arguments);
    }

    /** The error envelope of a handler that threw, under the renamed codec's name: code "error". */
    @Override
    public ByteBuffer encodeError(String message, String stackTrace) {
        return encodeErrorEnvelope("error", message, stackTrace);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return StandardMessageCodec.toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, errorCode);
        messageCodec.writeValue(stream, errorMessage);
        // As the engine does, a Throwable given as details is sent as its stack trace.
        messageCodec.writeValue(stream, errorDetails instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) errorDetails) : errorDetails);
        return StandardMessageCodec.toBuffer(stream);
    }

    /**
     * An error envelope may carry a fourth value, a stack trace, which is read and dropped.
     */
    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        if (envelope.hasRemaining()) {
            byte flag = envelope.get();
            if (flag == 0) {
                Object result = messageCodec.readValue(envelope);
                if (!envelope.hasRemaining()) {
                    return result;
                }
            } else if (flag == 1) {
                Object code = messageCodec.readValue(envelope);
                Object message = messageCodec.readValue(envelope);
                Object details = messageCodec.readValue(envelope);
                if (envelope.hasRemaining()) {
                    messageCodec.readValue(envelope);
                }
                if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                    throw new FlutterException((String) code, (String) message, details);
                }
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
