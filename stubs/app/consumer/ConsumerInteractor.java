// Stand-in for the payment SDK's consumer interactor (Stripe), not the real SDK.
package app.consumer;

import app.multi.DordeVikState;

/** Works on the consumer of a bank-connection sheet, from its state. */
public final class ConsumerInteractor {
    public final DordeVikState state;

    public ConsumerInteractor(DordeVikState state) {
        this.state = state;
    }
}
