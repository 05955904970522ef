package styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import fonts.TextWeight

/**
 * A text style of the payment UI (a Compose TextStyle) in the shape its Java callers use: a colour
 * is a packed long (Color's value bits), a size a packed TextUnit long (unit type in bits 32-39:
 * 0 unspecified, 1 sp, 2 em; the value's float bits in the low 32). Where a call carries a
 * defaults mask, a set bit i means that argument i of TextStyle's full parameter list was not
 * given: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight.
 * The int and Object slots of the calls are set by no caller (their bits are always set), so
 * they keep the default.
 */
class TextStyleSpan(@JvmField val style: TextStyle) {

    /** The span attributes the callers read: family, packed size, weight, packed letter spacing. */
    @JvmField
    val span: Span = Span(style.fontFamily, packUnit(style.fontSize), style.fontWeight, packUnit(style.letterSpacing))

    constructor(
        color: Long, fontSize: Long, fontWeight: TextWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        unusedInt: Int, lineHeight: Long, unusedObject: Any?, defaults: Int
    ) : this(
        TextStyle(
            color = if (isSet(defaults, 0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isSet(defaults, 1)) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (isSet(defaults, 2)) null else fontWeight?.weight,
            fontFamily = if (isSet(defaults, 5)) null else fontFamily,
            letterSpacing = if (isSet(defaults, 7)) TextUnit.Unspecified else unit(letterSpacing),
            lineHeight = if (isSet(defaults, 17)) TextUnit.Unspecified else unit(lineHeight)
        )
    )

    /** The text colour, packed. */
    fun color(): Long = style.color.value.toLong()

    /** This style with other's set attributes laid over it. */
    fun merge(other: TextStyleSpan?): TextStyleSpan = TextStyleSpan(style.merge(other?.style))

    class Span(
        @JvmField val fontFamily: FontFamily?,
        @JvmField val fontSize: Long,
        @JvmField val fontWeight: FontWeight?,
        @JvmField val letterSpacing: Long
    )

    companion object {
        @JvmField
        val DEFAULT = TextStyleSpan(TextStyle.Default)

        /** base with the arguments whose mask bit is clear put in; a set bit keeps base's value. */
        @JvmStatic
        fun copy(
            base: TextStyleSpan, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, unusedInt: Int, lineHeight: Long, unusedObject: Any?, unusedObject2: Any?, defaults: Int
        ): TextStyleSpan {
            val s = base.style
            return TextStyleSpan(
                s.copy(
                    color = if (isSet(defaults, 0)) s.color else Color(color.toULong()),
                    fontSize = if (isSet(defaults, 1)) s.fontSize else unit(fontSize),
                    fontWeight = if (isSet(defaults, 2)) s.fontWeight else fontWeight,
                    fontFamily = if (isSet(defaults, 5)) s.fontFamily else fontFamily,
                    letterSpacing = if (isSet(defaults, 7)) s.letterSpacing else unit(letterSpacing),
                    lineHeight = if (isSet(defaults, 17)) s.lineHeight else unit(lineHeight)
                )
            )
        }

        private fun isSet(defaults: Int, bit: Int): Boolean = defaults and (1 shl bit) != 0

        private fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xff00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        private fun packUnit(unit: TextUnit): Long {
            val type = when {
                unit.isSp -> 0x100000000L
                unit.isEm -> 0x200000000L
                else -> 0L
            }
            val value = if (type == 0L) Float.NaN else unit.value
            return type or (value.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
