/*
 * Appends one message line to a RecordingController's file inside a coroutine: invoke makes a
 * fresh copy through create and starts its state machine, which joins the previous write's job
 * when there is one and then writes. Chaining each write on the last one keeps the lines in call
 * order.
 */
package lambdas;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.session4.RecordingController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * A suspend block whose work the kind picks. Kind 15 (RecordingController.log): waits for the
 * previous log write to finish, then appends the message as one line to the controller's file,
 * so the lines keep the order of the calls.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * previous is the preceding write's job; anything that is not a Job, null included, means
     * there is nothing to wait for.
     */
    public final Object previous;
    public final Object owner;
    public final Object value;
    public final int kind;
    public int label;

    public SuspendTask(Object previous, Object owner, Object value, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy starts at label 0 with the new completion, so the template can be invoked more
        // than once.
        return new SuspendTask(this.previous, this.owner, this.value, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.previous instanceof Job) {
                    this.label = 1;
                    // If join suspends, the runtime later resumes invokeSuspend with label 1,
                    // which goes straight to the write.
                    if (((Job) this.previous).join(this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        File file = (File) ((RecordingController) this.owner).target;
        // The file is opened in append mode and closed after the line; a failed write is only
        // printed, and the task still returns Unit.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(this.value + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
