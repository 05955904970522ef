/*
 * Holds the state of a suspending Mp4Muxer.process call: the delivered result, a resume label, and
 * the values kept across suspension.
 */
package app.session4;

import Ll.c_2;

public final class ExceptionContinuation extends c_2 {

    public Object result;

    public int label;

    public Mp4Muxer currentFlow;

    public Exception exception;

    public final Mp4Muxer owner;

    public ExceptionContinuation(Mp4Muxer owner, c_2 continuation) {
        super(continuation);

        this.owner = owner;
    }


    // Resumes the suspended call with the delivered result
    @Override
    public final Object t(Object arg1) {
        this.result = arg1;
        // Sets the sign bit on label, then re-enters process with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return Mp4Muxer.process(this.owner, null, this);

    }


}
