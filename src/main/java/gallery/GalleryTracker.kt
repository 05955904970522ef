package gallery

/** Reports what is done in the gallery, for the media picker view model. */
interface GalleryTracker
