// Stand-in for an internal class of androidx.work (its renamed copy, not in this tree), with only what
// app.core2.DispatchTask uses.
package j5;

/** A future a worker completes: j fails it with a cause. */
public abstract class j_2 {
    public abstract boolean j(Throwable cause);
}
