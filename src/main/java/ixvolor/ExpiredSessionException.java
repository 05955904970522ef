/*
 * FcError named "InstitutionPlannedDowntimeError" that wraps a FinancialException and requires a
 * non-null Institution. By assignment, the showsBanner argument is stored in canRetry and the
 * estimatedEndTime argument in createdAt, so readers must use these fields accordingly.
 */
package ixvolor;

import errors.FinancialException;

import institutions.Institution;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredSessionException extends FcError {

    
    public final Institution institution;

    
    public final boolean canRetry;

    
    public final long createdAt;

    public ExpiredSessionException(final Institution institution,  final boolean showsBanner,  final long estimatedEndTime,  final FinancialException wrappedError) {
        super("InstitutionPlannedDowntimeError", wrappedError);
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.institution = institution;
        this.canRetry = showsBanner;
        this.createdAt = estimatedEndTime;
    }
}
