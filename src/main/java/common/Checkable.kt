package common

/** A list entry and whether it is the checked one. */
data class Checkable<T>(val item: T, val isChecked: Boolean)
