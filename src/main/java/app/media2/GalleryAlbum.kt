package app.media2

/**
 * An album picked in the gallery: its name, which gallery items carry in their album field, and
 * whether it stands for all media.
 */
data class GalleryAlbum(val name: String, val isAll: Boolean) : ResourceSelection
