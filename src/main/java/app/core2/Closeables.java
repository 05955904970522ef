package app.core2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** closeFinally: closes a resource after a failure, keeping the close's own failure as suppressed. */
public final class Closeables {
    private Closeables() {
    }

    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
