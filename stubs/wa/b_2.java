// Stand-in for an internal class of Google's data-transport runtime (not in this build): a stored
// event, its row id (a), transport context (b) and event (c).
package wa;

public final class b_2 {
    public final long a;
    public final pa.i_2 b;
    public final pa.h_2 c;

    public b_2(long a, pa.i_2 b, pa.h_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
