// Stand-in for an internal class of an SDK's view-masking rules (not in this tree), with only what
// app.core2.DispatchTask uses.
package Pj;

import android.view.View;
import android.view.ViewGroup;

/** A masking rule: a matches windows and finds the view; b is the state a matched view starts with. */
public class c_2 {
    public final Matcher a;
    public final Object b;

    public c_2(Matcher matcher, Object state) {
        this.a = matcher;
        this.b = state;
    }

    public interface Matcher {
        /** Whether the rule applies to the window with this tag and type (null: unknown). */
        boolean c(String windowTag, Integer windowType);

        /** The view the rule masks under root, or null. */
        View b(ViewGroup root);
    }
}
