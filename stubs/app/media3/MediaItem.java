// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** The item an already-cancelled payment screen shows; the callers only hold and pass it. */
public interface MediaItem {
}
