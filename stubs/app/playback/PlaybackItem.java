// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.playback;

/** An item of the payment sheet that a composable shows with a label; the callers only hold and pass it. */
public interface PlaybackItem {
}
