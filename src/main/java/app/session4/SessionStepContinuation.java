/*
 * Keeps saved values for a pending SessionHolder.reportError call, including an error code, a
 * message and an xn.c_2 field. t stores its argument, sets the sign bit of label and calls
 * owner.reportError again with null arguments and this object.
 */
package app.session4;

public final class SessionStepContinuation extends Ll.c_2 {
    public SessionHolder holder;
    public String sessionId;
    public ErrorCode errorCode;
    public String message;
    public xn.c_2 mutex;
    public Object result;
    public int label;
    public final SessionHolder owner;

    public SessionStepContinuation(SessionHolder sessionHolder, Ll.c_2 completion) {
        super(completion);
        this.owner = sessionHolder;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.reportError(null, null, null, this);
    }
}
