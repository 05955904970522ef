// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.cardform;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The view model of the card form; stateFlow holds its state. */
public class CardFormViewModel {
    public final MutableStateFlow stateFlow;

    public CardFormViewModel(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
