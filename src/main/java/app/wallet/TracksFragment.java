package app.wallet;

/** A screen with one action, run by onAction (its button). */
public interface TracksFragment {
    void onAction();
}
