package app.payment3;

// Maps wallet type ordinals to the case numbers used by switches over WalletType.
public abstract class WalletTypeSwitchMap {
    public static final int[] WALLET_TYPE_CASES;

    static {
        // Case numbers start at 1, so slot 0 marks a wallet type with no case and switches fall to
        // default.
        int[] cases = new int[WalletType.values().length];
        try {
            cases[WalletType.GooglePay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WalletType.Link.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WalletType.ShopPay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        WALLET_TYPE_CASES = cases;
    }
}
