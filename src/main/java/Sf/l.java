package Sf;

/** A sheet configuration: a is the client secret it was made with. */
public final class l {
    public final String a;

    public l(String a) {
        this.a = a;
    }
}
