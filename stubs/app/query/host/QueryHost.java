// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.query.host;

/** The payment sheet's query host; the callers only hold and pass it. */
public interface QueryHost {
}
