/*
 * Stateless VerificationOutcome subtype with one shared INSTANCE.
 */
package app.session4;

public final class NotAvailableState extends VerificationOutcome {
    public static final NotAvailableState INSTANCE = new NotAvailableState();
}
