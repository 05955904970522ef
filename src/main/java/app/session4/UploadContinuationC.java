/*
 * Holds a result, a label, a mutex, a saved gateway and a session id for SessionState.stop. t
 * stores the incoming object, sets the label's top bit and calls stop with null and this object.
 */
package app.session4;

public final class UploadContinuationC extends Ll.c_2 {
    public Object result;
    public final SessionState gateway;
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public SessionState savedGateway;
    public String savedSessionId;

    public UploadContinuationC(SessionState gateway, Ll.c_2 continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.stop(null, this);
    }
}
