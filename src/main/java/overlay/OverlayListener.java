package overlay;

/** The editor overlay's host: hiding it, its zoom, thumbnails and playback position. */
public interface OverlayListener {
    void hide();

    void close();

    boolean isLooping();

    float getZoom();

    void setParams(OverlaySize size);

    void setPosition(int positionMs);
}
