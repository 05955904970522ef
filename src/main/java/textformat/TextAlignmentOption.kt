package textformat

/** The alignment picked for text in the style panel. */
interface TextAlignmentOption
