package app.gallery.data;

/** Loads the gallery's media (a Koin definition of the gallery module). */
public interface GalleryLoader {
}
