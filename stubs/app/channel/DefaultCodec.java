// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

/** The standard method codec under the name the system channels use. */
public final class DefaultCodec extends StandardMethodCodec {
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
        super(StandardMessageCodec.INSTANCE);
    }
}
