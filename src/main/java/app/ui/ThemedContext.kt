package app.ui

/** A context in a given theme, as the equalizer dialog wraps its inflater's context. */
typealias ThemedContext = androidx.appcompat.view.ContextThemeWrapper
