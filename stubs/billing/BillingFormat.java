// Stand-in for the payment SDK's Google Pay billing address format: minimal or full address.
package billing;

public enum BillingFormat {
    Min,
    Full
}
