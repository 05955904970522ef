// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

/** The standard method codec under the name these files use. */
public final class StandardCodec extends StandardMethodCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();

    private StandardCodec() {
        super(StandardMessageCodec.INSTANCE);
    }
}
