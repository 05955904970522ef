// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The customer state: its flow and the saved state it is kept in.
package sheet;

public class CustomerStateHolder {
    public final Source source;
    public final androidx.lifecycle.c0_2 savedState;

    public CustomerStateHolder(Source source, androidx.lifecycle.c0_2 savedState) {
        this.source = source;
        this.savedState = savedState;
    }

    /** Where the customer info flows from. */
    public static final class Source {
        public final kotlinx.coroutines.flow.StateFlow flow;

        public Source(kotlinx.coroutines.flow.StateFlow flow) {
            this.flow = flow;
        }
    }
}
