package app.editor2;

public interface IndexListener {
    /**
     * Receives the new index; this interface sets no range for it.
     */
    void onIndexChanged(int i);
}
