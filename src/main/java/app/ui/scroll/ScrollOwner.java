package app.ui.scroll;

/** Owns the updater that brings a scroll position up to date. */
public class ScrollOwner {
    public final Updater updater;

    public ScrollOwner(Updater updater) {
        this.updater = updater;
    }

    /** Brings the scroll position up to date. */
    public interface Updater {
        void update();
    }
}
