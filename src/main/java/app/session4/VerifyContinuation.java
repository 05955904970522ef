/*
 * Keeps saved values for a pending SessionHolder.recover call. t stores its argument, sets the
 * sign bit of label and calls owner.recover again with a null session and this object.
 */
package app.session4;

public final class VerifyContinuation extends Ll.c_2 {
    public SessionHolder holder;
    public RecoverableSession session;
    public xn.c_2 mutex;
    public Object result;
    public int label;
    public final SessionHolder owner;

    public VerifyContinuation(SessionHolder sessionHolder, Ll.c_2 completion) {
        super(completion);
        this.owner = sessionHolder;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.recover((RecoverableSession) null, this);
    }
}
