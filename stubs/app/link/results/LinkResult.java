// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

/** How the Link flow ended: completed, failed or canceled. */
public interface LinkResult {
}
