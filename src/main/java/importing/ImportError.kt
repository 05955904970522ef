package importing

/** The picked media could not be imported. */
class ImportError : Exception("No media could be imported")
