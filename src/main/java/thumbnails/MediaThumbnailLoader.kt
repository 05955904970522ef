package thumbnails

/** Loads the thumbnails of the media the picker lists. */
interface MediaThumbnailLoader
