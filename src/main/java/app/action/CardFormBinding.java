package app.action;

import android.widget.CompoundButton;

/** The views of a card form screen: the form itself and the "save card" switch. */
public final class CardFormBinding {
    public final Form form;
    public final CompoundButton saveCardSwitch;

    public CardFormBinding(Form form, CompoundButton saveCardSwitch) {
        this.form = form;
        this.saveCardSwitch = saveCardSwitch;
    }

    /** The card form: shows or hides its loading state. */
    public interface Form {
        void setLoading(boolean loading);
    }
}
