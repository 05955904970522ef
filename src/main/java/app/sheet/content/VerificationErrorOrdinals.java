/*
 * Lookup table from VerificationCodeError ordinals to switch indices 1 to 3 for the three named
 * errors.
 */
package app.sheet.content;

import app.consumer.VerificationCodeError;

public abstract class VerificationErrorOrdinals {
    // Maps each error's ordinal to its switch index.
    public static final int[] $SwitchMap$app$consumer$VerificationCodeError;

    static {
        // Sized to hold every constant. Unlisted ordinals stay 0, and a constant missing at
        // runtime is skipped by its catch.
        int[] iArr = new int[VerificationCodeError.values().length];
        try {
            iArr[VerificationCodeError.EMAIL_CODE_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VerificationCodeError.SMS_CODE_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VerificationCodeError.CODE_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$consumer$VerificationCodeError = iArr;
    }
}
