package formatting

import app.account.ui.LocaleFormatter
import app.media2.TimeFormat

/** Formats ms with this format in the default locale as it is at the call. */
fun TimeFormat.formatMs(ms: Long): String = LocaleFormatter.format(this, ms)
