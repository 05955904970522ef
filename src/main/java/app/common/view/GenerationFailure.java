/*
 * The GenerationResult for a failed run holds the ContentError it was given, such as
 * ApiLicenseExpired, and compares, hashes and prints through it.
 */
package app.common.view;

import Ul.l;

public final class GenerationFailure extends GenerationResult {
    public final ContentError exception;

    public GenerationFailure(ContentError contentError) {
        this.exception = contentError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationFailure)) {
            return false;
        }
        GenerationFailure other = (GenerationFailure) o;
        return l.a(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // The hash mirrors the wrapped error, so two failures holding equal errors, for example
        // two ApiLicenseExpired instances, hash alike.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
