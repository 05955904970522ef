// Stand-in for a payment SDK type (Stripe), not the real SDK.
package playback;

/** The user's back press on the mandate confirmation screen, as an action for its view model. */
public final class PlaybackCommand {
    public static final PlaybackCommand INSTANCE = new PlaybackCommand();

    private PlaybackCommand() {
    }
}
