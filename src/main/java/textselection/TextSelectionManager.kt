package textselection

import selection.AdjustmentRule
import shared.HandleMode
import textinput.EditingValue
import textrange.RangePacking

/** The selection of a text field being edited by touch, and whether its handles show a cursor or a selection. */
class TextSelectionManager {
    @JvmField
    var handleMode: HandleMode = HandleMode.Cursor

    @JvmField
    var value: EditingValue? = null

    fun setHandleMode(mode: HandleMode) {
        handleMode = mode
    }

    companion object {
        /**
         * Moves the selection for a touch at offset position: a new selection starts as a cursor there, else
         * the touched end moves to it; the rule then adjusts it. The manager keeps the new value; the result is
         * the new selection packed as start and end.
         */
        @JvmStatic
        fun updateSelection(
            manager: TextSelectionManager,
            value: EditingValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            rule: AdjustmentRule,
            isTouchBased: Boolean
        ): Long {
            val offset = position.coerceIn(0L, value.text.length.toLong()).toInt()
            val previous = RangePacking.pack(value.selectionStart, value.selectionEnd)
            val moved = when {
                isStartOfSelection -> RangePacking.pack(offset, offset)
                isStartHandle -> RangePacking.pack(offset, value.selectionEnd)
                else -> RangePacking.pack(value.selectionStart, offset)
            }
            val adjusted = rule.adjust(value, moved, previous, isStartHandle)
            manager.value = value.copy(selectionStart = RangePacking.start(adjusted), selectionEnd = RangePacking.end(adjusted))
            return adjusted
        }
    }
}
