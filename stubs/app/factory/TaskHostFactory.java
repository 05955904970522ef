// Stand-in for an internal class of the UXCam SDK (not in this tree): the factory of task hosts
// that RecordingHelper.createTaskHost hands on to. The real one configures the host from the
// parameter slots and the key/value pair; this stand-in builds a host of the kind asked for.
package app.factory;

import app.core4.CaptionsRepository;
import session2.SessionTaskHost;

public final class TaskHostFactory {

    private TaskHostFactory() {
    }

    public static SessionTaskHost create(int kind, int flags, CaptionsRepository params, String key, String value) {
        return new SessionTaskHost(kind, false);
    }
}
