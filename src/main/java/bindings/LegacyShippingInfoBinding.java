/*
 * Bundles the shipping form's views: the widget root, the country layout, and seven edit texts and
 * seven input layouts passed one by one, which the constructor packs into two arrays so callers
 * can loop over them by index.
 */
package bindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

/**
 * The views of the shipping info form: the root, the country field, the seven address and contact
 * inputs, and their seven layouts.
 */
public final class LegacyShippingInfoBinding {
    public final ShippingInfoWidget root;
    public final CountryTextInputLayout countryLayout;
    public final StripeEditText[] editTexts;
    public final TextInputLayout[] inputLayouts;

    public LegacyShippingInfoBinding(ShippingInfoWidget root, CountryTextInputLayout countryLayout,
            StripeEditText edit1, StripeEditText edit2, StripeEditText edit3, StripeEditText edit4,
            StripeEditText edit5, StripeEditText edit6, StripeEditText edit7,
            TextInputLayout layout1, TextInputLayout layout2, TextInputLayout layout3, TextInputLayout layout4,
            TextInputLayout layout5, TextInputLayout layout6, TextInputLayout layout7) {
        this.root = root;
        this.countryLayout = countryLayout;
        // Array order follows parameter order, so edit1 lands at index 0 and edit7 at index 6;
        // layout1 likewise lands at index 0, so one index reaches the same position in both
        // arrays.
        this.editTexts = new StripeEditText[]{edit1, edit2, edit3, edit4, edit5, edit6, edit7};
        this.inputLayouts = new TextInputLayout[]{layout1, layout2, layout3, layout4, layout5, layout6, layout7};
    }
}
