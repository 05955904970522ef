package core

/** Marker of every function type (kotlin.Function) under another name. */
typealias FunctionMarker = kotlin.Function<*>
