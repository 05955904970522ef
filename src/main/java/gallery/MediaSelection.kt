package gallery

import app.media6.MediaItem

/** The media items chosen in the picker. */
class MediaSelection(val items: List<MediaItem>)
