package E1;

/** A clickable link annotation: its tag (a) and the listener told of clicks (c, may be null). */
public final class l extends n_2 {
    public final String a;
    public final Yh.A_2 c;

    public l(String tag, Yh.A_2 listener) {
        this.a = tag;
        this.c = listener;
    }
}
