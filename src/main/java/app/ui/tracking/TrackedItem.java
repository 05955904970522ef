package app.ui.tracking;

/** One tracked item; dirty once it must be measured again. */
public final class TrackedItem {
    public boolean dirty;
}
