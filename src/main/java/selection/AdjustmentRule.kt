package selection

import textinput.EditingValue

/** Adjusts a new selection (start, end packed in a Long) given the value being edited and the previous one. */
fun interface AdjustmentRule {
    fun adjust(value: EditingValue, newSelection: Long, previousSelection: Long, isStartHandle: Boolean): Long
}
