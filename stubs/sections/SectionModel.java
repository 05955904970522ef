// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sections;

/** The payment sheet's section model; the callers only hold and pass it. */
public interface SectionModel {
}
