package feature

/** A text style choice; styleId is the preset the text is rendered with, 0 for none. */
interface TextStyleType {
    fun styleId(): Long
}

/** Plain text with the default fonts and no preset style. */
object DefaultTextStyle : TextStyleType {
    override fun styleId(): Long = 0L
}
