package app.integration;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.action.AddressField;
import app.bridge3.BridgeAdapter;
import app.channel.ProcessLockHolder;
import cardmodel.BillingDetails;
import cardmodel.CardParams;
import cardmodel.CardPaymentParams;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

/**
 * A single-row card field: its card widget, the card details reported to the host (validity of
 * each field, brand, last four digits, postal code), the card params and address built from a
 * complete card, and whether the card is complete.
 */
public class CardFormState extends FrameLayout {
    public boolean complete;
    public final Map<String, Object> cardDetails = new HashMap<>();
    public final Fields binding;
    public final CardInput cardInput;
    public CardParams cardParams;
    public BillingDetails cardAddress;

    public CardFormState(Context context) {
        super(context);
        CardMultilineWidget widget = new CardMultilineWidget(context);
        widget.b = new CardNumberEditText(context);
        widget.c = new CardBrandView(context);
        widget.d = new ExpiryDateEditText(context);
        widget.e = new CvcEditText(context);
        addView(widget);
        this.binding = new Fields(widget.b, widget.e, widget.d);
        this.cardInput = new CardInput(widget);
    }

    /**
     * The state of one field for the card details: true when it is valid, false when it is
     * invalid and shows its error, null while it is only incomplete.
     */
    public static Boolean fieldState(Set<?> invalidFields, AddressField field, StripeEditText view) {
        if (!invalidFields.contains(field)) {
            return Boolean.TRUE;
        }
        return view.y ? Boolean.FALSE : null;
    }

    /** Sends the card details (null while the card is not complete) to the host. */
    public void sendCardDetailsEvent() {
        BridgeAdapter dispatcher = (BridgeAdapter) new ProcessLockHolder(getContext()).getValue();
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new CardFormResult(getId(), complete ? cardDetails : null, complete, false));
        }
    }

    /** The card number, security code and expiry fields. */
    public static final class Fields {
        public final CardNumberEditText cardNumberField;
        public final CvcEditText cvcField;
        public final ExpiryDateEditText expiryField;

        public Fields(CardNumberEditText cardNumberField, CvcEditText cvcField, ExpiryDateEditText expiryField) {
            this.cardNumberField = cardNumberField;
            this.cvcField = cvcField;
            this.expiryField = expiryField;
        }
    }

    /** Reads the card entered in the widget. */
    public static final class CardInput {
        public final CardMultilineWidget widget;
        public final CardBrandView brandView;

        public CardInput(CardMultilineWidget widget) {
            this.widget = widget;
            this.brandView = widget.c;
        }

        /** The card entered, or null while the widget holds no complete, valid card. */
        public CardPaymentParams readCardParams() {
            if (!widget.c()) {
                return null;
            }
            CardNumberEditText.Validated number = widget.b.l();
            ExpiryDateEditText.ExpiryDate expiry = widget.d.j();
            if (number == null || expiry == null) {
                return null;
            }
            CharSequence cvc = widget.e.getText();
            return new CardPaymentParams(brandView.d().c, java.util.Collections.singleton("CardInputView"), number.c,
                    expiry.month, expiry.year, cvc != null ? cvc.toString() : null, null, brandView.b());
        }
    }
}
