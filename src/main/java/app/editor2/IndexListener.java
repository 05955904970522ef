package app.editor2;

public interface IndexListener {
    /**
     * Receives the new index; this interface sets no range for it.
     */
    void onIndexChanged(int i);

    /** The same report, under the name the timeline blocks use. */
    default void onIndex(int i) {
        onIndexChanged(i);
    }
}
