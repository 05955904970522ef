// Stand-in for the payment SDK's form field kinds (Stripe), not the real SDK.
package app.forms;

/**
 * The billing detail and mandate fields a form may need.
 */
public enum FieldKind {
    Name,
    Email,
    Phone,
    BillingAddress,
    BillingAddressWithoutCountry,
    SepaMandate
}
