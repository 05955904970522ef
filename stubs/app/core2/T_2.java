// Stand-in for an internal class of the shaded Guava futures copy in the Play services / ML Kit SDKs
// (not in this tree), with only what app.core2.DispatchTask uses.
package app.core2;

/** The state of a future that failed: a is the cause. */
public final class T_2 {
    public final Throwable a;

    public T_2(Throwable cause) {
        this.a = cause;
    }
}
