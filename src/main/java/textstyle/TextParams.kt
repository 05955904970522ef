package textstyle

/**
 * What a text effect is rendered from: the text and its alignment value, the text and background
 * colours, the font (its index in the font list and its id) and style id used, and the size of
 * the rendered text.
 */
data class TextParams(
    @JvmField val text: String,
    @JvmField val alignment: Int,
    @JvmField val textColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val fontIndex: Int,
    @JvmField val fontId: String,
    @JvmField val styleId: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
)
