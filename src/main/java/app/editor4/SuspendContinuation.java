/*
 * Continuation state for markEffectPending. t stores the value it is resumed with in result, sets
 * the top bit of labelBits, and calls markEffectPending again with this object.
 */
package app.editor4;

public final class SuspendContinuation extends Ll.c_2 {
    public BeautyBackgroundEffectsViewModel playlist;
    public String language;
    public kotlinx.coroutines.CoroutineScope callback;
    public Object result;
    public int labelBits;
    public final BeautyBackgroundEffectsViewModel owner;

    public SuspendContinuation(BeautyBackgroundEffectsViewModel owner, Ll.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is combined with OR, so the lower bits stay intact. Example: 1 becomes
        // 0x80000001.
        this.labelBits = Integer.MIN_VALUE | this.labelBits;
        return this.owner.markEffectPending(null, null, this);
    }
}
