/*
 * Pairs a postal code field with its container view and remembers the chosen country, which
 * applyCountry only stores.
 */
package app.action;

import android.view.View;

import com.stripe.android.view.PostalCodeEditText;

import country.CountryCode;

/** The country and postal code part of an address form. */
public class AddressFieldController {
    public final PostalCodeEditText postalCodeEditText;
    public final View postalCodeContainer;
    /**
     * Stays null until applyCountry is first called.
     */
    public CountryCode country;

    public AddressFieldController(PostalCodeEditText postalCodeEditText, View postalCodeContainer) {
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeContainer = postalCodeContainer;
    }

    public void applyCountry(CountryCode country) {
        this.country = country;
    }
}
