// Stand-in for okio internals under their renamed names (not the library's own code).
package app.account.ui;

import ao.b_2;

import java.io.OutputStream;

/** Sink helpers: d makes the sink of an output stream. */
public final class OkioSinks {
    private OkioSinks() {
    }

    public static b_2 d(OutputStream out) {
        return new b_2(out);
    }
}
