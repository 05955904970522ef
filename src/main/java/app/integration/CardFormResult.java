package app.integration;

import effect.PluginEvent;
import nativebridge.NativeArgs;

import java.util.HashMap;
import java.util.Map;

/**
 * Sent when a card form view changes: the view id, the card details (null while the form is
 * invalid) and whether the form is complete. The full number and CVC are sent only when
 * exposeFullCardDetails is set.
 */
public class CardFormResult extends PluginEvent {
    private final int viewId;
    private final Map<String, Object> cardDetails;
    private final boolean complete;
    private final boolean exposeFullCardDetails;

    public CardFormResult(int viewId, Map<String, Object> cardDetails, boolean complete, boolean exposeFullCardDetails) {
        this.viewId = viewId;
        this.cardDetails = cardDetails;
        this.complete = complete;
        this.exposeFullCardDetails = exposeFullCardDetails;
    }

    @Override
    public String getName() {
        return "onCardChange";
    }

    @Override
    public NativeArgs getArguments() {
        NativeArgs arguments = new NativeArgs();
        arguments.put("viewId", viewId);
        Map<String, Object> card = null;
        if (cardDetails != null) {
            card = new HashMap<>(cardDetails);
            if (!exposeFullCardDetails) {
                card.remove("number");
                card.remove("cvc");
            }
        }
        arguments.put("card", card);
        arguments.put("complete", complete);
        return arguments;
    }
}
