// Stand-in for the Stripe Android SDK (not part of this build): the view model of the
// bank-connection flow's completion pane. The flow's backend is not in this build, so nothing
// loads and done completes nothing.
package completion;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import app.consent.ParentComponent;
import app.multi.AsyncValue;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CompletionViewModel extends state.StateViewModel {
    /** The pane this view model stands for. */
    public static final FinancialConnectionsSessionManifest.Pane PANE = FinancialConnectionsSessionManifest.Pane.SUCCESS;

    /** A value not loaded (none arrives in this build). */
    private static final AsyncValue NOT_LOADED = new AsyncValue() {
    };

    public final ParentComponent parentComponent;

    public CompletionViewModel(ParentComponent parentComponent) {
        super(new CompletionState(NOT_LOADED, NOT_LOADED));
        this.parentComponent = parentComponent;
    }

    /** The done click: the job that ends the flow, already complete. */
    public Job onDoneClick() {
        CompletableJob job = JobKt.Job((Job) null);
        job.complete();
        return job;
    }
}
