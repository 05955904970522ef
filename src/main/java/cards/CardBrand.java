package cards;

/**
 * A payment card's brand, by the code the payment API names it with.
 */
public enum CardBrand {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    Unknown("unknown");

    private final String code;

    CardBrand(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /** The brand's place in display order: the order the brands are declared in. */
    public static int sortKey(CardBrand brand) {
        return brand.ordinal();
    }
}
