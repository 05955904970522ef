package store;

import java.io.IOException;

/** A store's file could not be read (for example, it is corrupt). */
public class StoreFailure extends IOException {
    public StoreFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public StoreFailure(String message) {
        super(message);
    }
}
