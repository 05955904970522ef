package picker

import importing.ImportError

/** The import failed with [error]; [retry] tells whether it may be tried again. */
class ImportFailed(val error: ImportError, val retry: Boolean) : ImportResult()
