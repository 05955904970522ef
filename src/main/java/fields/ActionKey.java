package fields;

/** A field's key with the session it belongs to (none until one is set). */
public final class ActionKey {
    public final LoadPolicy policy;

    public ActionKey(LoadPolicy policy) {
        this.policy = policy;
    }
}
