package signup2;

/**
 * The steps of the Link sign-up form: the primary field (email or phone) first, then the email
 * check, then the remaining fields.
 */
public enum LinkStep {
    InputtingPrimaryField,
    VerifyingEmail,
    InputtingRemainingFields
}
