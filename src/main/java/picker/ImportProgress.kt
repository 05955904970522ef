package picker

/** The import is running; [percent] of it is done. */
class ImportProgress(val percent: Int) : ImportResult()
