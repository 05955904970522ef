package download

import android.net.Uri

/** A download finished; the file is at [uri]. */
class DownloadSucceeded(val uri: Uri) : DownloadResult()
