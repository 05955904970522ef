/*
 * Continuation frame for CompactHashMap.load: its fields keep load's values across a suspension,
 * and resuming re-enters load with this same frame.
 */
package di;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import effects.EffectsFragment;

public final class SuspendResumeState extends ContinuationImpl {
    public final CompactHashMap outer;
    public Object pendingValue;
    public EffectsFragment collector;
    public CaptionsRepository sharedFlow;
    public CompactHashMap owner;
    public int resumeLabel;
    public Object resumeValue;

    public SuspendResumeState(CompactHashMap outer, final ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Sets the sign bit while keeping the label bits, so 2 becomes 0x80000002, then re-enters
        // load with placeholder arguments.
        this.resumeLabel |= Integer.MIN_VALUE;
        return CompactHashMap.load(this.outer, null, null, false, null, this);
    }
}
