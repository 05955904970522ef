// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.search.jobs;

import app.search.QueryViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** The suspending search of one query for the search field's view model. */
public final class QueryJob extends SuspendLambda implements Function1<Object, Object> {
    private final String query;
    private final QueryViewModel viewModel;
    private final int arity;

    public QueryJob(String query, QueryViewModel viewModel, Continuation<Object> completion, int arity) {
        super(arity, completion);
        this.query = query;
        this.viewModel = viewModel;
        this.arity = arity;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new QueryJob(query, viewModel, completion, arity);
    }

    @Override
    public Object invoke(Object completion) {
        return ((QueryJob) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return viewModel.search(query);
    }
}
