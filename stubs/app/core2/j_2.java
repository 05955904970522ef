// Stand-in for an internal class of the shaded Guava futures copy in the Play services / ML Kit SDKs
// (not in this tree), with only what app.core2.DispatchTask uses.
package app.core2;

/** One value of a v0_2 description (a), linked to the next one (b). */
public final class j_2 {
    public Object a;
    public j_2 b;
}
