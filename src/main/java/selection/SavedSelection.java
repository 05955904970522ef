package selection;

/**
 * A saved payment method chosen in the sheet: the method, the wallet it came from (null for
 * none) and the options it is confirmed with (null for none).
 */
public class SavedSelection {
    public final Object paymentMethod;
    public final Object walletType;
    public final Object paymentMethodOptionsParams;

    public SavedSelection(Object paymentMethod, Object walletType, Object paymentMethodOptionsParams) {
        this.paymentMethod = paymentMethod;
        this.walletType = walletType;
        this.paymentMethodOptionsParams = paymentMethodOptionsParams;
    }
}
