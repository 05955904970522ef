// Stand-in for an internal class of androidx.loader (its renamed copy, not in this tree), with only what
// app.core2.DispatchTask uses.
package Fa;

/**
 * A loader: g its running task, h the task being cancelled, c whether it was abandoned, a the
 * LiveData its result goes to; b() starts the next load.
 */
public abstract class d_2 {
    public Object g;
    public Object h;
    public boolean c;
    public androidx.lifecycle.K_2 a;

    public abstract void b();
}
