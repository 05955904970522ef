package surfaces;

/** A capture node: the capture request it works on and the target its callbacks go to. */
public final class ConnectionHolder {
    public Object currentRequest;
    public Object callbackTarget;
}
