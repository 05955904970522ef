// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package checkout;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout flow of the embedded sheet: loadingState the state of its button, events what it
 * reports; each keeps what was emitted to it, in order.
 */
public final class CheckoutInteractor {
    public final Emitter loadingState = new Emitter();
    public final Emitter events = new Emitter();

    /** Keeps every value emitted to it. */
    public static final class Emitter {
        public final List<Object> values = new ArrayList<>();

        public void emit(Object value) {
            values.add(value);
        }
    }
}
