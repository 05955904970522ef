/*
 * Carries a failed capture outcome: the CaptureException, an error code and the attempt count when
 * the capture gave up. It compares, hashes and prints by value. The capture callbacks build it
 * with code -1 for thrown errors, or with the PixelCopy result code. They hand it to lifecycle.h
 * wrapped in an ActivityCountingObserver.
 */
package app.capture;

import com.google.android.gms.internal.mlkit_vision_face_bundled.C4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.L5_2;

import app.errors.CaptureException;

public final class FailureResult extends L5_2 {
    public final int attemptCount;
    public final CaptureException exception;
    public final int errorCode;

    public FailureResult(CaptureException exception, int errorCode, int attemptCount) {
        this.exception = exception;
        this.errorCode = errorCode;
        this.attemptCount = attemptCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Any object that is not a FailureResult, null included, is
        // unequal. Otherwise all three fields must match, the exception through its own equals.
        boolean equal = true;
        if (this != obj) {
            if ((obj instanceof FailureResult)) {
                FailureResult result = (FailureResult) obj;
                if (!this.exception.equals(result.exception) || this.errorCode != result.errorCode || this.attemptCount != result.attemptCount) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The exception hash is scaled by 31 and passed with errorCode to C4_2.a, and the
        // attemptCount hash is added to that result.
        int i = this.exception.hashCode() * 31;
        return Integer.hashCode(this.attemptCount) + C4_2.a(this.errorCode, i);
    }

    @Override
    public final String toString() {
        return androidx.fragment.app.r_2.k(new StringBuilder("Failure(exception=").append(this.exception).append(", errorCode=").append(this.errorCode).append(", attemptCount="), this.attemptCount, ')');
    }
}
