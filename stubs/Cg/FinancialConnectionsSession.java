// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

/** A financial-connections session: the callers only hold it and hand it on. */
public final class FinancialConnectionsSession {
}
