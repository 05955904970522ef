// Stand-in for a payment SDK type (Stripe), not the real SDK.
package notices;

/** The payment sheet's notice model; the callers only hold and pass it. */
public interface NoticeModel {
}
