package mediastore

/** Decides which media of the device the picker lists. */
interface MediaFilter
