/*
 * Holds saved values for a pending SessionState.check call. t stores its argument and calls
 * owner.check again with null and false arguments and this object.
 */
package app.session4;

public final class CheckContinuation extends Ll.c_2 {
    public SessionState state;
    public String sessionId;
    public Object value;
    public Object otherValue;
    public CompletionCallback callback;
    public boolean enabled;
    public boolean force;
    public Object result;
    public int label;
    public final SessionState owner;

    public CheckContinuation(SessionState sessionState, Ll.c_2 completion) {
        super(completion);
        this.owner = sessionState;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Only bit 31 is set and the low bits stay as they are, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.check(null, null, false, null, false, null, this);
    }
}
