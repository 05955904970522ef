// Stand-in for an internal class of the shaded Guava futures copy in the Play services / ML Kit SDKs
// (not in this tree), with only what app.core2.DispatchTask uses.
package app.core2;

/** The base of the SDK's futures: a holds the state (the value, or a T_2 for a failure). */
public abstract class n0_2 implements c0_2 {
    public volatile Object a;
}
