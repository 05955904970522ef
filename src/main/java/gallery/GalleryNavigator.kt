package gallery

/** Moves between the gallery's screens for the media picker view model. */
interface GalleryNavigator
