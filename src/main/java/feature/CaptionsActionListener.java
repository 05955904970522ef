package feature;

/** Receives the delete actions of the captions editing screen. */
public interface CaptionsActionListener {
    void onDeleteAllCaptions();

    void onDeleteSelectedCaption();
}
