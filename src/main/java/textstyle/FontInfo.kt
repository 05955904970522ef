package textstyle

/** A font the captions can use, by name. */
data class FontInfo(val name: String)
