package duration

/** Reads the metadata of picked media for the media picker view model. */
interface MetadataReader
