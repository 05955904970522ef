// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.sheet;

import java.util.ArrayList;
import java.util.List;

/** The saved-methods screen's state holders and actions; dispatched actions are kept in order. */
public final class PaymentSheetStore {
    public final Object customerState;
    public final Object metadata;
    public final Object stateHolder;
    public final Object stateFlow;
    public final Object currentState;
    public final Object toggleEditing;
    public final Object mutatorFunction;
    public final Object onSelect;
    public final Object onRemove;
    public final Object onUpdate;
    public final Object extraState;
    public final List<Object> actions = new ArrayList<>();

    public PaymentSheetStore(Object customerState, Object metadata, Object stateHolder, Object stateFlow, Object currentState,
                             Object toggleEditing, Object mutatorFunction, Object onSelect, Object onRemove, Object onUpdate,
                             Object extraState) {
        this.customerState = customerState;
        this.metadata = metadata;
        this.stateHolder = stateHolder;
        this.stateFlow = stateFlow;
        this.currentState = currentState;
        this.toggleEditing = toggleEditing;
        this.mutatorFunction = mutatorFunction;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onUpdate = onUpdate;
        this.extraState = extraState;
    }

    public void dispatch(Object action) {
        actions.add(action);
    }
}
