// Stand-in for an internal class of an SDK's view-masking rules (not in this tree), with only what
// app.core2.DispatchTask uses.
package Pj;

/** The state of a tracked view, made from its rule's state. */
public class d_2 {
    public final Object a;

    public d_2(Object ruleState) {
        this.a = ruleState;
    }
}
