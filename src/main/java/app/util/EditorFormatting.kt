package app.util

import app.media2.Draft
import app.media2.TimeFormat
import java.util.Locale

/** [timeMs] as the formatter writes it in the default locale. */
fun formatTime(formatter: TimeFormat, timeMs: Long): String = formatter.format(timeMs, Locale.getDefault())

/** True for a draft already saved on disk, which an export then updates. */
fun isExistingDraft(draft: Draft?): Boolean = draft != null && draft.dir.exists()
