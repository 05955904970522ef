package app.messaging;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The message codec of the WebView API's channels, built with the API's registrar (through which
 * the instances its messages name are found); values go out as the standard codec writes them.
 */
public class Codec extends StandardMessageCodec {
    public final Object registrar;

    public Codec(Object registrar) {
        this.registrar = registrar;
    }
}
