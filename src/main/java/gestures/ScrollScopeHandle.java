package gestures;

/** The scope a scroll runs in: scrollBy consumes a delta and gives back the part consumed. */
public interface ScrollScopeHandle {
    float scrollBy(float delta);
}
