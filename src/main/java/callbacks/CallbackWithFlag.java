package callbacks;

import app.gallery.ui.GalleryFragment;

/**
 * Runs once a gallery page has applied a new list. When the list came from another album, the
 * grid goes back to its first item; a refresh of the same album keeps the scroll position.
 */
public final class CallbackWithFlag implements Runnable {
    public final boolean isAlbumChanged;
    public final GalleryFragment fragment;

    public CallbackWithFlag(boolean isAlbumChanged, GalleryFragment fragment) {
        this.isAlbumChanged = isAlbumChanged;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.isAlbumChanged) {
            this.fragment.getBinding().contentContainer.scrollToPosition(0);
        }
    }
}
