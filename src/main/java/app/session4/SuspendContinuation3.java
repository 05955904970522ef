/*
 * Holds the state of a suspending SessionCoordinator.process call: the delivered result, a resume
 * label, a LogUploadManager and an error message kept across suspension.
 */
package app.session4;

import Ll.c_2;

public final class SuspendContinuation3 extends c_2 {

    public Object result;

    public int label;

    public LogUploadManager currentFlow;

    public String errorMessage;

    public final SessionCoordinator owner;

    public SuspendContinuation3(SessionCoordinator owner, c_2 continuation) {
        super(continuation);

        this.owner = owner;
    }


    // Resumes the suspended call with the delivered result
    @Override
    public final Object t(Object arg1) {
        this.result = arg1;
        // Sets the sign bit on label, then re-enters process with this object as its only non-null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);

    }


}
