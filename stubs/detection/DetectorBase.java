// Stand-in for ML Kit's detector base (ML Kit is not part of this build): a detector that can be closed.
package detection;

import java.io.Closeable;

public abstract class DetectorBase implements Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
