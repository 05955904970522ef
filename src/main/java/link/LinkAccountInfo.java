package link;

/**
 * What the payment sheet knows of the customer for a Link account: their details, read as email.
 */
public class LinkAccountInfo {
    public final CustomerInfo email;

    public LinkAccountInfo(CustomerInfo email) {
        this.email = email;
    }

    /** The customer's details given to the sheet. */
    public static class CustomerInfo {
        private final String email;

        public CustomerInfo(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }
}
