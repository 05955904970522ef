// Stand-in for a payment SDK type (Stripe), not the real SDK.
package compose;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A bank-connection view model's suspending requests, picked by kind (11: save the account to
 * Link). The stand-in links no account: every request answers null.
 */
public final class ComposeAction implements Function1<Object, Object> {
    public final Object viewModel;
    public final Continuation completion;
    public final int kind;

    public ComposeAction(Object viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return null;
    }
}
