package app.storage;

import app.form.AutocompleteViewModel;
import drafts.DispatchLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * A block launched in a view model's scope; state is the view model and kind the block, of which
 * the callers use one, 6: the address autocomplete view model's query text is collected for as long
 * as the scope lives, each text going to DispatchLambda kind 21, which sets or clears the field's
 * trailing clear icon.
 */
public final class CollectorTask implements Function2 {
    public final Object state;
    public final int kind;

    public CollectorTask(Object state, Continuation continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AutocompleteViewModel viewModel = (AutocompleteViewModel) this.state;
        return viewModel.queryFlow.collect(new DispatchLambda(viewModel, 21), (Continuation) continuation);
    }
}
