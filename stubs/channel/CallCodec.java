// Stand-in for the Flutter engine's method codec under its renamed name: decodes an incoming call and
// encodes the error envelope of a handler that threw.
package channel;

import java.nio.ByteBuffer;

public interface CallCodec {
    Call decodeCall(ByteBuffer message);

    ByteBuffer encodeError(String message, String stackTrace);
}
