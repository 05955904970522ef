package app.theme

/** A context in a given theme, as the editor's screens wrap their context for a themed view. */
typealias ThemedContextWrapper = androidx.appcompat.view.ContextThemeWrapper
