/*
 * Routes focus changes to one of nine handlers, picked by the integer id set at construction, with
 * the stored target cast to the type that branch expects. Handlers cover a search cancel button,
 * two controllers, card number, CVC, expiry, postal and country inputs, and a fan-out to other
 * listeners. Several branches act only when focus is lost, checking the entered text and calling
 * h(true) on the input when it fails. The target must match its id, or the cast in that case
 * throws ClassCastException.
 */
package app.editor2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import kotlin.reflect.KProperty;

import app.binding.ButtonsBinding;

import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import app.action.AddressField;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * Its runtime type depends on id; each case casts it without checking, so the constructor pair
     * decides which cast succeeds.
     */
    public final Object target;
    public final int id;

    public FocusChangeDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        int i = 0;
        int i2 = this.id;
        Object obj = this.target;
        Df.f_2 countryCode = null;
        int i3 = 0;
        switch (i2) {
            case 0:
                ButtonsBinding buttonsBinding = (ButtonsBinding) obj;
                int i4 = EditorSearchView.NO_FLAGS;
                TextView editorSearchCancelButton = buttonsBinding.editorSearchCancelButton;
                Ul.l.e(editorSearchCancelButton, "editorSearchCancelButton");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the cancel button shows only
                // while the watched view holds focus.
                if (!z) {
                    i = 8;
                }
                editorSearchCancelButton.setVisibility(i);
                return;
            case 1:
                ac.c_2 selectionController = (ac.c_2) obj;
                // Runs the same on gain and loss, passing t() straight into s().
                selectionController.s(selectionController.t());
                return;
            case 2:
                ac.h_2 fieldController = (ac.h_2) obj;
                // The flag is stored and p() runs on both gain and loss; only loss also resets
                // with s(false) and clears m.
                fieldController.l = z;
                fieldController.p();
                if (!z) {
                    fieldController.s(false);
                    fieldController.m = false;
                }
                return;
            case 3:
                jj.r_2 addressFieldController = (jj.r_2) obj;
                StripeEditText stripeEditText = addressFieldController.g;
                if (!z) {
                    // h receives true only when ln.o_2.E rejects the current text and b() is
                    // false.
                    stripeEditText.h(!ln.o_2.E(stripeEditText.e()) && !addressFieldController.b());
                    // The Postal field gets the value H only when y is set; otherwise it is
                    // reported with null.
                    if (stripeEditText.y) {
                        addressFieldController.c(AddressField.Postal, stripeEditText.H);
                        return;
                    } else {
                        addressFieldController.c(AddressField.Postal, null);
                        return;
                    }
                }
                return;
            case 4:
                CardNumberEditText cardNumberEditText = (CardNumberEditText) obj;
                int i5 = CardNumberEditText.A0;
                if (!z) {
                    of.e_2 cardNumberState = cardNumberEditText.k();
                    int panLength = cardNumberEditText.j();
                    String clean = cardNumberState.d;
                    // h(true) is called only when the cleaned number's length differs from the
                    // expected length and E does not hold for it; e.g. 15 digits against an
                    // expected 16 triggers it.
                    if (clean.length() != panLength && !ln.o_2.E(clean)) {
                        cardNumberEditText.h(true);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CountryTextInputLayout countryTextInputLayout = (CountryTextInputLayout) obj;
                AutoCompleteTextView autoCompleteTextView = countryTextInputLayout.p1;
                if (!z) {
                    String countryName = autoCompleteTextView.getText().toString();
                    Set set = Df.h_2.a;
                    Locale locale = CountryTextInputLayout.H();
                    Ul.l.f(countryName, "countryName");
                    // Linear search over the locale's country list for the first entry whose b
                    // field matches the typed text according to Ul.l.a; obj is reused as the loop
                    // variable.
                    Iterator it = ((Iterable) Df.h_2.b(locale)).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Ul.l.a(((Df.c_2) obj).b, countryName)) {
                            break;
                        }
                    }
                    // The loop leaves obj null when nothing matched, so countryCode stays null and
                    // the fallback below runs.
                    Df.c_2 countryEntry = (Df.c_2) obj;
                    if (countryEntry != null) {
                        countryCode = countryEntry.a;
                    }
                    if (countryCode != null) {
                        countryTextInputLayout.K(countryCode);
                        return;
                    }
                    // Fallback: the typed text is turned into a code with Df.e_2.a, and that code
                    // is applied only if Df.h_2.a finds an entry for it in the current locale.
                    Set set2 = Df.h_2.a;
                    Df.f_2.Companion.getClass();
                    Df.f_2 lookedUpCode = Df.e_2.a(countryName);
                    if (Df.h_2.a(lookedUpCode, CountryTextInputLayout.H()) != null) {
                        countryTextInputLayout.K(Df.e_2.a(countryName));
                        return;
                    }
                    return;
                }
                // Gaining focus opens the suggestion drop-down at once.
                autoCompleteTextView.showDropDown();
                return;
            case 6:
                CvcEditText cvcEditText = (CvcEditText) obj;
                int i6 = CvcEditText.m0;
                if (!z) {
                    String cleanCvc = cvcEditText.e();
                    // Keeps only digits, so a value such as "12 3" is checked as "123" with length
                    // 3.
                    StringBuilder sb = new StringBuilder();
                    int length = cleanCvc.length();
                    while (i3 < length) {
                        char ch = cleanCvc.charAt(i3);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                        i3++;
                    }
                    String string = sb.toString();
                    int maxCvcLength = cvcEditText.k0.l();
                    // Accepted lengths are 3 and the maximum from k0; e.g. with a maximum of 4,
                    // two digits trigger h(true) while 3 or 4 do not, and text for which E holds
                    // is skipped.
                    if (!ln.o_2.E(string) && !Fl.ArrayHelpers.N(new Integer[]{3, Integer.valueOf(maxCvcLength)}).contains(string.length())) {
                        cvcEditText.h(true);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) obj;
                KProperty[] delegatedProperties = ExpiryDateEditText.p0;
                if (!z) {
                    CharSequence text = expiryDateEditText.getText();
                    // Only non-empty text with l0 unset triggers h(true); an empty or null text
                    // never does.
                    if (text != null && text.length() != 0 && !expiryDateEditText.l0) {
                        expiryDateEditText.h(true);
                        return;
                    }
                    return;
                }
                return;
            default:
                StripeEditText stripeEditText2 = (StripeEditText) obj;
                // Passes the event to each listener in M in iteration order, then to Q if it is
                // set.
                Iterator it2 = stripeEditText2.M.iterator();
                while (it2.hasNext()) {
                    ((View.OnFocusChangeListener) it2.next()).onFocusChange(v, z);
                }
                View.OnFocusChangeListener onFocusChangeListener = stripeEditText2.Q;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, z);
                    return;
                }
                return;
        }
    }
}
