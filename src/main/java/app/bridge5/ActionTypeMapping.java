/*
 * Builds a lookup table from each ButtonType constant's ordinal to a case number from 1 to 8, so a
 * switch on the enum can use plain ints. A slot left at 0 belongs to a constant that has no case
 * here.
 */
package app.bridge5;

import button.ButtonType;

public abstract class ActionTypeMapping {
    /**
     * Indexed by ButtonType.ordinal(). For example, Book maps to 2 and Pay maps to 8. It is filled
     * once, during class initialization.
     */
    public static final int[] $SwitchMap$button$ButtonType;

    // Constants missing at runtime are skipped.
    static {
        // The array is sized to the whole enum, so every ordinal is a valid index.
        int[] mapping = new int[ButtonType.values().length];
        try {
            mapping[ButtonType.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Book.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Checkout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Donate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Order.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Subscribe.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Plain.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.Pay.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$button$ButtonType = mapping;
    }
}
