package app.legal

// Kotlin callers read the annotation key of a tag as `tag`; it is the enum's value.
val AnnotationTag.tag: String
    get() = value
