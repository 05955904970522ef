// Stand-in for the payment SDK's bank-connection sheet state (Stripe), not the real SDK.
package app.multi;

/** The state of a bank-connection sheet; webAuthFlow is its web authentication flow (null while none). */
public final class DordeVikState {
    public final Object webAuthFlow;

    public DordeVikState(Object webAuthFlow) {
        this.webAuthFlow = webAuthFlow;
    }
}
