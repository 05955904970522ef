package remote;

/** Runs a remote call on a connected client, completing the given task source with its outcome. */
public interface RemoteCallback {
    void accept(Object client, Object taskSource);
}
