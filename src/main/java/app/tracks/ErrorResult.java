/*
 * Failure variant of ItemsResult that carries one ContentError, with equality, hashing and text
 * all taken from that error.
 */
package app.tracks;

import app.common.view.ContentError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ItemsResult {

    public final ContentError error;

    public ErrorResult(ContentError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ErrorResult) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error must be non-null, because hashCode dereferences it, and MainContent relies on this
        // hash equalling error.hashCode().
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
