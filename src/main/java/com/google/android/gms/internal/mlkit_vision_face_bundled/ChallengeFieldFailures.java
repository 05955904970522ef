package com.google.android.gms.internal.mlkit_vision_face_bundled;

import threeds.ChallengeFailure;
import threeds.ErrorCode;

/** The failures of a 3DS2 challenge response with a bad field. */
public final class ChallengeFieldFailures {
    private ChallengeFieldFailures() {
    }

    /** The field has a value that is not valid. */
    public static ChallengeFailure b(String fieldName) {
        return new ChallengeFailure(ErrorCode.InvalidDataElementFormat, "Invalid data element format: " + fieldName);
    }

    /** The field is missing. */
    public static ChallengeFailure c(String fieldName) {
        return new ChallengeFailure(ErrorCode.RequiredDataElementMissing, "Required data element missing: " + fieldName);
    }
}
