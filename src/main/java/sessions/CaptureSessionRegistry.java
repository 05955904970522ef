package sessions;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** The open capture sessions, in the order they were opened; changed only under lock. */
public class CaptureSessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet sessions = new LinkedHashSet();

    /** A copy of the open sessions, oldest first. */
    public ArrayList listSessions() {
        synchronized (lock) {
            return new ArrayList(sessions);
        }
    }
}
