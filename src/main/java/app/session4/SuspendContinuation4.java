/*
 * Continuation frame for the suspending TaskHolder.extractFrame call; it keeps items, result and
 * label across a suspension.
 */
package app.session4;

import app.media5.TaskHolder;

import java.util.List;

public final class SuspendContinuation4 extends Ll.c_2 {
    public final TaskHolder owner;
    public List items;
    public Object result;
    public int label;

    public SuspendContinuation4(TaskHolder owner, Ll.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as resumed, the usual Kotlin coroutine
        // convention. extractFrame is then re-entered with this frame and placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return TaskHolder.extractFrame(this.owner, null, null, null, null, null, false, this);
    }
}
