package app.wallet;

/** Where on the payment sheet an option was picked. */
public enum SheetPosition {
    /** The wallet buttons at the top of the sheet. */
    SheetTopWallet
}
