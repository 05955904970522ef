package app.runner;

import io.flutter.plugin.common.StandardMessageCodec;
import messaging.Codec;

/**
 * The codec a pigeon API uses when it has none of its own: the standard message codec. kind says
 * which API built it.
 */
public class DefaultCodec extends StandardMessageCodec implements Codec {
    public final int kind;

    public DefaultCodec(int kind) {
        this.kind = kind;
    }
}
