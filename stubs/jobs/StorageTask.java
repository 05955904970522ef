// Stand-in for the Stripe address element's address lookup (it asks Google Places, which is not part of
// this build): the lookup finds nothing.
package jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import Ll.SuspendLambda;
import app.form.AutocompleteViewModel;
import captions.CaptionsSource;

/**
 * invoke copies the task through n with the same view model, source and kind, runs the copy's
 * invokeSuspend once with Unit and returns Unit, never suspending.
 */
public final class StorageTask extends SuspendLambda implements Function2 {
    public final AutocompleteViewModel viewModel;
    public final CaptionsSource source;
    public final int kind;

    public StorageTask(AutocompleteViewModel viewModel, CaptionsSource source, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StorageTask task = (StorageTask) n((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object scope) {
        return new StorageTask(viewModel, source, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H4_2.j(result);
        return Unit.INSTANCE;
    }
}
