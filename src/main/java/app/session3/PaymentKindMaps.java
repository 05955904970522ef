package app.session3;

import sh.PaymentKind;

/** The switch map of sh.PaymentKind: each kind's ordinal gives its case (1 to 4). */
public final class PaymentKindMaps {
    public static final int[] $SwitchMap$sh$PaymentKind = new int[PaymentKind.values().length];

    static {
        $SwitchMap$sh$PaymentKind[PaymentKind.WALLET.ordinal()] = 1;
        $SwitchMap$sh$PaymentKind[PaymentKind.LINKED_SOURCE.ordinal()] = 2;
        $SwitchMap$sh$PaymentKind[PaymentKind.BANK.ordinal()] = 3;
        $SwitchMap$sh$PaymentKind[PaymentKind.ADDRESS.ordinal()] = 4;
    }

    private PaymentKindMaps() {
    }
}
