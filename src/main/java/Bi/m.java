package Bi;

/**
 * A camera session configuration's support answer: a is 0 unknown, 1 supported, 2 not
 * supported; b tells whether the answer came from a legacy check.
 */
public final class m {
    public final int a;
    public final boolean b;

    public m(int a, boolean b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The state of a card's security code (number) for brand: complete (true) when it has at
     * most maxLength digits and a length the brand takes.
     */
    public static Boolean h(sh.o_2 brand, String number, int maxLength) {
        return number.length() <= maxLength && brand.n(number);
    }
}
