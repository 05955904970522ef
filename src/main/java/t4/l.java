package t4;

/** A pending change animation (DefaultItemAnimator's ChangeInfo): the old (a) and new (b) holders, and the positions from (c, d) and to (e, f). */
public final class l {
    public k0_2 a;
    public k0_2 b;
    public int c;
    public int d;
    public int e;
    public int f;
}
