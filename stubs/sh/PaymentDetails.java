// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sh;

/**
 * A payment method's details: its kind and source, and (each may be missing) its mandate, bank
 * and billing address.
 */
public class PaymentDetails {
    public final PaymentKind kind;
    public final PaymentSource source;
    public final Mandate mandate;
    public final Bank bank;
    public final Address address;

    public PaymentDetails(PaymentKind kind, PaymentSource source, Mandate mandate, Bank bank, Address address) {
        this.kind = kind;
        this.source = source;
        this.mandate = mandate;
        this.bank = bank;
        this.address = address;
    }

    /** A mandate: its reference. */
    public static class Mandate {
        public final String reference;

        public Mandate(String reference) {
            this.reference = reference;
        }
    }

    /** A bank: its name. */
    public static class Bank {
        public final String value;

        public Bank(String value) {
            this.value = value;
        }
    }

    /** A billing address: its first line. */
    public static class Address {
        public final String line;

        public Address(String line) {
            this.line = line;
        }
    }
}
