// Stand-in for an internal class of Google's data-transport runtime (not in this build): one
// metadata entry of a stored event, its name (a) and value (b).
package wa;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
