package app.ui.draw;

/** The drawing state of a scrolled list; invalidated once it must be drawn again. */
public final class ScrollHolder {
    public boolean invalidated;
}
