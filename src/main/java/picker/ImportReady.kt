package picker

import android.os.Bundle
import gallery.MediaSelection

/** The import is done: the selection and the arguments the next screen gets. */
class ImportReady(val selection: MediaSelection, val args: Bundle?) : ImportResult()
