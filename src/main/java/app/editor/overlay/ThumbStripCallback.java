package app.editor.overlay;

/**
 * Callback of a thumbnail strip.
 *
 */
public interface ThumbStripCallback {
    float getZoom();
    void setPosition(int position);
    void refresh();
    /**
     * Receives the size of the thumbnail images and how many fit per screen.
     */
    void setParams(ThumbParams thumbParams);
    void hide();
}
