// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

/**
 * The manifest of a bank-connection session: the fields the app reads. f is the business name, i
 * whether the legal text shows, m the next pane, M the customer's e-mail, X the customer's phone,
 * l0 and n0 the screen titles (the first preferred), t0 the initial institution.
 */
public final class m1_2 {
    public final String f;
    public final boolean i;
    public final com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane m;
    public final String M;
    public final String X;
    public final String l0;
    public final String n0;
    public final Object t0;

    public m1_2(String businessName, boolean showLegalText, com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane nextPane, String accountholderCustomerEmail,
                String accountholderPhone, String title, String fallbackTitle, Object initialInstitution) {
        this.f = businessName;
        this.i = showLegalText;
        this.m = nextPane;
        this.M = accountholderCustomerEmail;
        this.X = accountholderPhone;
        this.l0 = title;
        this.n0 = fallbackTitle;
        this.t0 = initialInstitution;
    }
}
