/*
 * A closeable database handle that gives a writable database and switches write-ahead logging on
 * or off.
 */
package sqlite;

import app.core.WritableDatabase;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    WritableDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
