package app.media2

import android.net.Uri
import java.util.UUID

// Kotlin callers build this Java track with named arguments (services.TemplateTrackDownloader);
// this hands on to its short constructor: fromMs 0, empty cover, source and subtitle.
fun ThumbRange(id: UUID, path: String, reading: Uri, name: String?, downloadProgress: Long): ThumbRange =
    ThumbRange(id, path, reading, name, 0L, downloadProgress, 0)
