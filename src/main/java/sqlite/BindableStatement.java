/*
 * A closeable statement that binds blobs, doubles, nulls, strings or longs by index. Only
 * bindString takes the index first.
 */
package sqlite;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
    void bindBlob(byte[] value, int index);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(long value, int index);
}
