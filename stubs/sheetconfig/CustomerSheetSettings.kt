// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package sheetconfig

/** The customer sheet's settings. */
class CustomerSheetSettings(val isEditable: Boolean)
