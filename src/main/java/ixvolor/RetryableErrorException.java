/*
 * FcError named "AccountLoadError" that wraps a FinancialException and rejects a null institution.
 * The two leading booleans map by position: isLinked goes into canRetry and isRetry into retry.
 */
package ixvolor;

import errors.FinancialException;

import institutions.Institution;

import kotlin.jvm.internal.Intrinsics;

public final class RetryableErrorException extends FcError {

    
    public final boolean canRetry;

    
    public final boolean retry;

    
    public final Institution institution;

    public RetryableErrorException( final boolean isLinked,  final boolean isRetry,  final Institution institution,  final FinancialException wrappedError) {
        super("AccountLoadError", wrappedError);
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.canRetry = isLinked;
        this.retry = isRetry;
        this.institution = institution;
    }
}
