package contentcompat

/** Builds the content handed to a view: the content builder under the name the input code uses. */
typealias ClipBuilder = app.content.ContentBuilder
