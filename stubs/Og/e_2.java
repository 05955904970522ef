package Og;

/** Stand-in for the bank-connection UI theme's colours (packed Compose colours): a the surface, b the background. */
public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long surface, long background) {
        this.a = surface;
        this.b = background;
    }
}
