package B8;

/**
 * A one-argument function picked by kind; kind 21 is the parser the account-numbers poll is sent
 * with, whose result its caller drops: it hands the response back as it is.
 */
public final class h_2 implements Tl.k_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        return p1;
    }
}
