package handles;

import session2.SessionTaskHost;

/**
 * The handle a pipeline task host hands out: it leads back to that host.
 */
public final class HostHandle {
    public final SessionTaskHost host;

    public HostHandle(SessionTaskHost host) {
        this.host = host;
    }
}
