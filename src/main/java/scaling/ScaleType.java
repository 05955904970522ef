package scaling;

/**
 * How the video player fits the video into its view: FIT_SCREEN_HEIGHT fills the view's height
 * (VideoPlayerThread.updateViewport uses Viewport.configure), CENTER_INSIDE fits the whole video
 * inside the view, centered.
 */
public enum ScaleType {
    FIT_SCREEN_HEIGHT,
    CENTER_INSIDE
}
