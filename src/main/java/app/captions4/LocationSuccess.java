/*
 * Successful location outcome holding the location text, compared by value.
 */
package app.captions4;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSuccess extends LocationResult {
    public final String location;

    public LocationSuccess(String str) {
        this.location = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSuccess)) {
            return false;
        }
        LocationSuccess locationSuccess = (LocationSuccess) obj;
        // Null-tolerant comparison, so two instances holding null locations are equal.
        return Intrinsics.areEqual(this.location, locationSuccess.location);
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.location;
        // Produces text like Success(location=abc) for a location abc.
        return AppUtils.concat3("Success(location=", str, ")");
    }
}
