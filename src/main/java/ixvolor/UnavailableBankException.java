/*
 * FcError named "AccountNoneEligibleForPaymentMethodError" that wraps a FinancialException and
 * requires a non-null Institution. It also keeps the count and the detail string, the latter
 * stored in the field id.
 */
package ixvolor;

import errors.FinancialException;

import institutions.Institution;

import kotlin.jvm.internal.Intrinsics;

public final class UnavailableBankException extends FcError {

    
    public final int count;

    
    public final Institution institution;

    
    public final String id;

    public UnavailableBankException(final int count, final Institution institution, final String detail, final FinancialException wrappedError) {
        super("AccountNoneEligibleForPaymentMethodError", wrappedError);
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.count = count;
        this.institution = institution;
        this.id = detail;
    }
}
