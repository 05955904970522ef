// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.playback;

/** A control of the payment sheet that a composable shows; the callers only hold and pass it. */
public interface PlaybackControls {
}
