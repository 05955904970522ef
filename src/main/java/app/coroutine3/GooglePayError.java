/*
 * Wraps an integer Google Pay error code as a SheetError. code() prefixes the number with
 * "googlePay_", message() returns the bare number, and equality and the hash use only the integer.
 */
package app.coroutine3;

import app.common.view.AppUtils;

public final class GooglePayError extends SheetError {

    public final int errorCode;
  
    public final String errorCodeText;

    public GooglePayError(int i) {
        this.errorCode = i;
        // The text form is computed once in the constructor, so for a code of 8, message() returns
        // "8" and code() builds its string from that same "8".
        this.errorCodeText = String.valueOf(i);
    }

    @Override
    public final String code() {
        return androidx.fragment.app.r_2.j("googlePay_", this.errorCodeText);
    }

    @Override
    public final String message() {
        return this.errorCodeText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayError)) {
            return false;
        }
        return this.errorCode == ((GooglePayError) obj).errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return AppUtils.concatWithInt("GooglePay(errorCodeInt=", errorCode, ")");
    }
}
