// Stand-in for an internal class of androidx.loader (its renamed copy, not in this tree), with only what
// app.core2.DispatchTask uses.
package T2;

import java.util.concurrent.atomic.AtomicBoolean;

/** A loader's background task: c whether it was cancelled, e the loader it reports to, b its status. */
public class a_2 {
    public final AtomicBoolean c = new AtomicBoolean();
    public Fa.d_2 e;
    public d_2 b = d_2.PENDING;
}
