// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package sheetconfig

/** What the customer sheet allows: showing methods, editing them, and whether it is busy. */
data class SheetFlags(val showMethods: Boolean, val isEditable: Boolean, val isProcessing: Boolean)
