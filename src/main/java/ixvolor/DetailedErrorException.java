/*
 * FcError named "InstitutionUnplannedDowntimeError". It copies the wrapped FinancialException's
 * fields and adds the Institution and a retry flag. The Kotlin parameter check rejects a null
 * institution before any field is set.
 */
package ixvolor;

import errors.FinancialException;

import institutions.Institution;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedErrorException extends FcError {

    
    public final Institution institution;

    
    public final boolean canRetry;

    public DetailedErrorException(final FinancialException wrappedError, final Institution institution, final boolean isRecoverable) {
        super("InstitutionUnplannedDowntimeError", wrappedError);
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.institution = institution;
        this.canRetry = isRecoverable;
    }
}
