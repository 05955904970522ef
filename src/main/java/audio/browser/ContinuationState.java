/*
 * Holds the resumable state of a suspended loadTracks call on a LocalGarneRexDevice. When resumed,
 * it stores the result, marks label and calls loadTracks again with itself as the continuation.
 */
package audio.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final LocalGarneRexDevice owner;
    public LocalGarneRexDevice savedState;
    public Object scratch1;
    public Object scratch2;
    public LocalGarneRexDevice delegate;
    public int label;
    public Object result;

    public ContinuationState(LocalGarneRexDevice device, Continuation continuation) {
        super(continuation);
        this.owner = device;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        LocalGarneRexDevice device = this.owner;
        // Re-enters the suspended call with this state object
        return device.loadTracks(null, null, null, 0, this);
    }
}
