// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package paymentsheet;

/**
 * The embedded payment sheet's interactor: viewState its state flow, holder what holds its flow,
 * listener what it reports to.
 */
public final class SheetInteractor {
    public Object viewState;
    public final Holder holder = new Holder();
    public Object listener;

    /** Holds the interactor's flow. */
    public static final class Holder {
        public Object flow;
    }
}
