/*
 * State object passed to SessionState.handleResult. t stores the incoming value in result, sets
 * the top bit of label, and calls handleResult with two null arguments and this object, which
 * carries the remaining fields.
 */
package app.session4;

public final class DownloadStepContinuation extends Ll.c_2 {
    public SessionState downloadStateManager;
    public String key;
    public Object localFile;
    public Object remoteFile;
    public kotlinx.coroutines.sync.Mutex lockManager;
    public Ul.ObjectRef resultRef;
    public boolean locked;
    public Object result;
    public int label;
    public final SessionState owner;

    public DownloadStepContinuation(SessionState sessionState, Ll.c_2 continuation) {
        super(continuation);
        this.owner = sessionState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, null, this);
    }
}
