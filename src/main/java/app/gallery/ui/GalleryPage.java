package app.gallery.ui;

/** One page of the gallery pager (GalleryFragment); its tag names it, or is null. */
public interface GalleryPage {
    String getFragmentTag();
}
