package picker

/** A step of importing picked media, sent to the picker's screen. */
sealed class ImportResult
