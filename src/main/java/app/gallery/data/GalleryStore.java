package app.gallery.data;

/** Keeps the gallery's state (a Koin definition of the gallery module). */
public interface GalleryStore {
}
