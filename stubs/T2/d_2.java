// Stand-in for an internal class of androidx.loader (its renamed copy, not in this tree), with only what
// app.core2.DispatchTask uses.
package T2;

/** The status of a loader task. */
public enum d_2 {
    PENDING,
    RUNNING,
    FINISHED
}
