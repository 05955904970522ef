// Stand-in for the Stripe Android SDK's bank-account collection view model (the Stripe SDK is not
// part of this build). It starts no collection and emits no event, so no bank account is attached.
package Qh;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class g_2 extends ViewModel {
    /** Saved state: "key_has_launched" says whether the collection was already started. */
    public final c0_2 g = new c0_2();

    /** Its logger (b: error). */
    public final qf.c_2.Logger h = new qf.c_2.Logger();

    /** The events the activity collects. */
    public final MutableSharedFlow<Object> i = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** Would start the collection; the stand-in does nothing. */
    public static void i(g_2 viewModel) {
    }
}
