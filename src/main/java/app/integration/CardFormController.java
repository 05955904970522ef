package app.integration;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.action.AddressField;
import cardmodel.BillingDetails;
import cardmodel.CardParams;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

/**
 * A multi-row card form: the card widget with its country and postal code fields and error text,
 * the card params and address read from a complete form, and whether the full number and
 * security code may be sent to the host.
 */
public class CardFormController extends FrameLayout {
    public final Host context;
    public final CardForm cardForm;
    public final Binding binding;
    public boolean exposeFullCardDetails;
    public CardParams cardParams;
    public BillingDetails cardAddress;

    public CardFormController(Context context) {
        super(context);
        this.context = new Host(context);
        CardMultilineWidget widget = new CardMultilineWidget(context);
        widget.b = new CardNumberEditText(context);
        widget.c = new CardBrandView(context);
        widget.d = new ExpiryDateEditText(context);
        widget.e = new CvcEditText(context);
        widget.f = new PostalCodeEditText(context);
        addView(widget);
        this.cardForm = new CardForm(widget, widget.f, new TextView(context), new CountryTextInputLayout(context));
        this.binding = new Binding(widget);
    }

    /** The context of the host that receives the form's events. */
    public static final class Host {
        public final Context reactContext;

        public Host(Context reactContext) {
            this.reactContext = reactContext;
        }
    }

    /** The views of the form. */
    public static final class Binding {
        public final View cardMultilineWidget;

        public Binding(View cardMultilineWidget) {
            this.cardMultilineWidget = cardMultilineWidget;
        }
    }

    /** The card widget, the postal code and country fields, and the error text under them. */
    public static final class CardForm {
        public final CardMultilineWidget cardWidget;
        public final PostalCodeEditText postalCodeField;
        public final TextView errorView;
        public final CountryTextInputLayout countryLayout;

        public CardForm(CardMultilineWidget cardWidget, PostalCodeEditText postalCodeField, TextView errorView,
                CountryTextInputLayout countryLayout) {
            this.cardWidget = cardWidget;
            this.postalCodeField = postalCodeField;
            this.errorView = errorView;
            this.countryLayout = countryLayout;
        }

        /**
         * Whether the postal code fits the selected country: a US code is five digits, optionally
         * followed by a dash and four more; elsewhere it must not be blank.
         */
        public boolean isPostalCodeValid() {
            CharSequence text = postalCodeField.getText();
            String postal = text != null ? text.toString().trim() : "";
            CountryTextInputLayout.Country country = countryLayout.selectedCountry();
            if (country != null && "US".equals(country.code)) {
                return postal.matches("[0-9]{5}(-[0-9]{4})?");
            }
            return !postal.isEmpty();
        }

        /** Shows [message] under the form for [field]. */
        public void showFieldError(AddressField field, String message) {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }
}
