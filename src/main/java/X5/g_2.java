package X5;

/** The app's dispatchers (a). */
public final class g_2 {
    public static final P2.f_2 a = new P2.f_2();

    private g_2() {
    }
}
