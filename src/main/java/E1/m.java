package E1;

/** A link annotation that opens its URL (a). */
public final class m extends n_2 {
    public final String a;

    public m(String url) {
        this.a = url;
    }
}
