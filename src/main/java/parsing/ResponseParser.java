package parsing;

import kotlinx.serialization.StringFormat;

/**
 * Reads a response body given as text with a string format such as Json (the body is decoded with
 * the caller's deserializer: app.dispatch2.DispatchingLambda kind 10).
 */
public final class ResponseParser {
    public final StringFormat decoder;

    public ResponseParser(StringFormat decoder) {
        this.decoder = decoder;
    }
}
