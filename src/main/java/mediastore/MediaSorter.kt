package mediastore

/** Orders the media the picker lists. */
interface MediaSorter
