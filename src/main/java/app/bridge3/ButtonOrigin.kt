package app.bridge3

/** The payment sheet's button a checkout was started from. */
enum class ButtonOrigin {
    /** The buy button at the bottom of the sheet. */
    SheetBottomBuy
}
