package app.session4;

/** What checking the upload tokens gave: VerificationSuccess, ExpiredTokens or NotAvailableState. */
public abstract class VerificationOutcome {
}
