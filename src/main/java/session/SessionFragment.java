package session;

/** A screen of a payment session; requireNavigator gives the navigator it moves with. */
public interface SessionFragment {
    Navigator requireNavigator();

    /** Moves between the session's screens. */
    interface Navigator {
        void navigateBack();
    }
}
