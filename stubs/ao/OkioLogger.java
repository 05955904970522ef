// Stand-in for okio internals under their renamed names (not the library's own code).
package ao;

import java.util.logging.Logger;

/** The logger of the sink helpers. */
public final class OkioLogger {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private OkioLogger() {
    }
}
