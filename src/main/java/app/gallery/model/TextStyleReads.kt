package app.gallery.model

// Kotlin callers read a text style's stamp as timestampMs; it is the style's only long, styleId
// (0 for a style built from a captions line).

val TextStyle.timestampMs: Long
    get() = styleId
