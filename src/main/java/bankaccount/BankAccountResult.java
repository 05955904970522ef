package bankaccount;

import android.os.Parcelable;

/** The collection's final result, handed back to the caller. */
public final class BankAccountResult implements CollectBankAccountResult {
    public final Parcelable result;

    public BankAccountResult(Parcelable result) {
        this.result = result;
    }
}
