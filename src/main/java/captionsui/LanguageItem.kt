package captionsui

import app.language.Language

/** A captions language in the language list, and whether it is the selected one. */
data class LanguageItem(val language: Language, val isSelected: Boolean)
