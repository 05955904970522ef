// Stand-in for a payment SDK type (Stripe), not the real SDK.
package entries;

/** The payment sheet's list entry; the callers only hold and pass it. */
public interface ListEntry {
}
