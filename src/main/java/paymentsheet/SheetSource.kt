package paymentsheet

/** The place in the payment sheet an update of the sheet comes from. */
enum class SheetSource {
    /** The wallet buttons at the top of the sheet. */
    SheetTopWallet
}
