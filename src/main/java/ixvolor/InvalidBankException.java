/*
 * FcError named "AccountNumberRetrievalError" that wraps a FinancialException. It keeps an
 * Institution that is checked for null at construction, and stores the isRetryable argument as
 * canRetry.
 */
package ixvolor;

import errors.FinancialException;

import institutions.Institution;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidBankException extends FcError {

    
    public final boolean canRetry;

    
    public final Institution institution;

    public InvalidBankException(final FinancialException wrappedError,  final Institution institution, final boolean isRetryable) {
        super("AccountNumberRetrievalError", wrappedError);
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.canRetry = isRetryable;
        this.institution = institution;
    }
}
