package E1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy under its short name a, for Java callers (copy's own name is mangled). Colours
 * are packed Color values, sizes packed TextUnit values, textAlign TextAlign's int value. mask is
 * copy's default mask: a set bit keeps the style's own value for that argument of copy (bit 0
 * color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15
 * textAlign, 17 lineHeight, 18 textIndent, 20 lineHeightStyle); a clear bit takes the value
 * given. textDecoration has no argument here: a clear bit 12 takes none (null). The callers pass
 * null for fontFamily, textIndent and lineHeightStyle and leave their bits set.
 */
object TextStyleCopy {
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textIndent: TextIndent?,
        lineHeightStyle: LineHeightStyle?,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 0x1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 0x2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
        textDecoration = if (mask and 0x1000 != 0) style.textDecoration else null,
        textAlign = if (mask and 0x8000 != 0) style.textAlign else TextAlign.values()[textAlign - 1],
        lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
        textIndent = if (mask and 0x40000 != 0) style.textIndent else textIndent,
        lineHeightStyle = if (mask and 0x100000 != 0) style.lineHeightStyle else lineHeightStyle,
    )
}
