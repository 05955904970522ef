package recording;

import java.util.ArrayList;
import java.util.Collection;

/** A recorder's pending work and its error report (1: a codec failure, 0: any other). */
public abstract class Recorder {
    public final Collection pendingTasks = new ArrayList();

    public abstract void reportError(int errorCode, String message, Throwable cause);
}
