package app.consumer;

/**
 * Why a verification code sent by email or SMS was refused.
 */
public enum VerificationCodeError {
    EMAIL_CODE_EXPIRED,
    SMS_CODE_EXPIRED,
    CODE_INVALID
}
