package app.richtext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

// Hands on to Compose's TextLayoutResult.
class TextLayout(val result: TextLayoutResult) {
    val paragraph = Paragraph(result.multiParagraph)

    class Paragraph(val multiParagraph: MultiParagraph) {
        // packed holds x in its high 32 bits and y in its low 32 bits, as float bits.
        fun offsetAt(packed: Long): Int = multiParagraph.getOffsetForPosition(
            Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        )
    }
}
