// Stand-in for the Stripe address element's address search (it asks Google Places, which is not part
// of this build): the search finds no suggestions.
package jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import Ll.SuspendLambda;
import app.form.AutocompleteViewModel;

/**
 * invoke copies the job through n with the same view model, query and kind, runs the copy's
 * invokeSuspend once with Unit and returns Unit, never suspending.
 */
public final class SearchSuggestionsJob extends SuspendLambda implements Function2 {
    public final AutocompleteViewModel viewModel;
    public final String query;
    public final int kind;

    public SearchSuggestionsJob(AutocompleteViewModel viewModel, String query, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchSuggestionsJob job = (SearchSuggestionsJob) n((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object scope) {
        return new SearchSuggestionsJob(viewModel, query, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H4_2.j(result);
        return Unit.INSTANCE;
    }
}
