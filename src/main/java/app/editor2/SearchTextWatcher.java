/*
 * Reacts to text edits in a way chosen by kind, which also fixes the type that target is cast to.
 * For kind 0, beforeTextChanged saves the old text of an AutoSizeEditText and onTextChanged
 * resizes it, and both steps depend on its ignoreTextChange flag. Kinds 1 and 2 hide a binding's
 * button while the text is empty and show it otherwise. Kinds 3 to 8 act after each change on
 * Stripe input views or card-form objects. Any other kind only reports a text_changed action from
 * onTextChanged.
 */
package app.editor2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.action.CardFormBinding;
import app.action.CardFormHolder;
import app.action.CardFormDelegate;

import app.binding.ButtonsBinding;

import app.tracking.ScreenAction;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class SearchTextWatcher implements TextWatcher {
    // Fields
    public final int kind;
    /**
     * Cast on each callback to the type that kind requires; an object of another type throws
     * ClassCastException.
     */
    public final Object target;

    // Constructors
    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Methods
    private void ignoreEditable(Editable s) {
    }

    private void unusedStepB(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepC(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepD(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepE(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepF(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepG(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepH(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepI(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepJ(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepK(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepL(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepM(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepN(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepO(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepP(int start, int before, int count, CharSequence s) {
    }

    private void unusedStepQ(int start, int before, int count, CharSequence s) {
    }

    // Overridden methods
    @Override
    public void afterTextChanged(Editable s) {
        // Only kinds 1 and 2 assign it, and it is true when the text is null or empty.
        final boolean visibilityFlag;
        switch (kind) {
            case 0:
                return;
            case 1:
                AppCompatImageButton sizerCache = (AppCompatImageButton) ((ButtonsBinding) target).button;
                // Example: an empty Editable has length 0, so the flag is true and the button
                // becomes GONE; typing one character makes it VISIBLE again.
                visibilityFlag = s == null || s.length() == 0;
                sizerCache.setVisibility(visibilityFlag ? View.GONE : View.VISIBLE);
                break;
            case 2:
                // Same rule as kind 1, but the button field is cast to AppCompatImageView instead.
                AppCompatImageView optionBadgePlaceholderSecond = (AppCompatImageView) ((ButtonsBinding) target).button;
                visibilityFlag = s == null || s.length() == 0;
                optionBadgePlaceholderSecond.setVisibility(visibilityFlag ? View.GONE : View.VISIBLE);
                break;
            case 3:
                ((BecsDebitAccountNumberEditText) target).h(false);
                return;
            case 4:
                // Reads the text of all four form fields, and delegate.notifyChanged() then runs
                // once per edit whatever those texts hold.
                CardFormHolder cardFormHolder = (CardFormHolder) target;
                CardFormDelegate delegate = (CardFormDelegate) cardFormHolder.delegate;
                String card = cardFormHolder.getFields().numberField.getText();
                String expiryDate = cardFormHolder.getFields().expiryField.getText();
                String cvc = cardFormHolder.getFields().cvcField.getText();
                String billingZip = cardFormHolder.getFields().postalField.getText();
                if (!ln.o_2.E(card) && expiryDate != null && !ln.o_2.E(expiryDate) && cvc != null && !ln.o_2.E(cvc) && billingZip != null) {
                    ln.o_2.E(billingZip);
                }
                delegate.notifyChanged();
                return;
            case 5:
                ((CardFormBinding) target).form.setLoading(false);
                return;
            case 6:
                ((CardMultilineWidget) target).a(false);
                return;
            case 7:
                CvcEditText binding = (CvcEditText) target;
                binding.h(false);
                sh.o_2 theme = binding.k0;
                String cvv = binding.e();
                // Keeps only the digit characters of the entered value, so "12 3" becomes "123".
                // That string is passed to theme.n, and binding.l0.d() runs only when that call
                // returns true.
                StringBuilder numericPartOfCvcNumber = new StringBuilder();
                int length = cvv.length();
                for (int i = 0; i < length; i++) {
                    char c = cvv.charAt(i);
                    if (Character.isDigit(c)) {
                        numericPartOfCvcNumber.append(c);
                    }
                }
                if (theme.n(numericPartOfCvcNumber.toString())) {
                    binding.l0.d();
                    return;
                }
                return;
            case 8:
                ((PostalCodeEditText) target).h(false);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only kind 0 does anything before a change; every other listed kind returns at once.
        switch (kind) {
            case 0:
                AutoSizeEditText autoSizeEditText = (AutoSizeEditText) target;
                // The text is saved only while ignoreTextChange is clear; onTextChanged always clears
                // it, so a set flag skips exactly one edit.
                if (!autoSizeEditText.ignoreTextChange) {
                    // Stores the text as it was before this edit as a String.
                    autoSizeEditText.defaultText = String.valueOf(s);
                    return;
                }
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                AutoSizeEditText autoSizeEditText = (AutoSizeEditText) target;
                if (!autoSizeEditText.ignoreTextChange) {
                    // The resize is skipped for the same edit whose text beforeTextChanged did not
                    // save.
                    autoSizeEditText.resizeText();
                }
                autoSizeEditText.ignoreTextChange = false;
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            // Every kind outside 0 to 8, negative ones included, reports a text_changed action
            // with Boolean.TRUE.
            default:
                ScreenAction action = (ScreenAction) target;
                action.track(Boolean.TRUE, "text_changed");
        }
    }
}
