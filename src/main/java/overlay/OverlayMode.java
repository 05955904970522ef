package overlay;

/** The mode of the editor overlay: a new video, or a video opened from the drafts. */
public enum OverlayMode {
    NORMAL,
    DRAFTS
}
