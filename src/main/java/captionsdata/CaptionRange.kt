package captionsdata

/** The span of captions the caption editor is working on (held by it, not read yet). */
class CaptionRange
