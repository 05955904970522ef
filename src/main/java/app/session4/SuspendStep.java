/*
 * Resumption step for FrameScheduler.execute: invokeSuspend stores the incoming value in result,
 * sets the sign bit of label, and calls execute again with null and this step.
 */
package app.session4;

import coroutines.TransactionBuffer;

public final class SuspendStep extends TransactionBuffer {
    public int label;
    public Object result;
    public final FrameScheduler scheduler;

    public SuspendStep(FrameScheduler frameScheduler, TransactionBuffer transactionBuffer) {
        super(transactionBuffer);
        this.scheduler = frameScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.execute(null, this);
    }
}
