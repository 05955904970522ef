package transport;

import android.util.SparseArray;

/**
 * The state of a transport-stream extractor the table readers update: the readers by PID, the
 * count of program map tables still to read, and its mode (2 keeps reading later program
 * association tables).
 */
public final class TransportExtractor {
    public final SparseArray readers = new SparseArray();
    public int remainingPmts;
    public final int mode;

    public TransportExtractor(int mode) {
        this.mode = mode;
    }
}
