// Stand-in for the payment SDK's Google Pay button type (the label the button shows).
package googlepay;

public enum GooglePayButtonType {
    Pay
}
