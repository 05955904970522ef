package account;

import com.stripe.android.view.BecsDebitAccountNumberEditText;

/** Binds the bank account fields of a form; getBinding gives its views. */
public interface AccountFieldBinder {
    Binding getBinding();

    /** The views of the bank account form: the bank name and the account number field. */
    final class Binding {
        public final BankNameView bankNameView;
        public final BecsDebitAccountNumberEditText accountNumberEditText;

        public Binding(BankNameView bankNameView, BecsDebitAccountNumberEditText accountNumberEditText) {
            this.bankNameView = bankNameView;
            this.accountNumberEditText = accountNumberEditText;
        }
    }

    /** Shows the bank's name. */
    interface BankNameView {
        void setValue(String value);

        void setVisible(boolean visible);
    }
}
