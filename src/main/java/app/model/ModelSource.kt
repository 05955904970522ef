package app.model

/** A source of one model value. */
interface ModelSource
