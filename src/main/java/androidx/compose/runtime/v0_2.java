package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A recomposer's state as its runner reads it: b is its lock, d the cause it was closed with, r
 * its state (s0_2), c the job running it, u its info in the running set v; e updates the pending
 * work and h lists its compositions.
 */
public class v0_2 {
    public static final rn.l0_2 v = new rn.l0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Q0.b_2(R0.b_2.a, R0.b_2.a, new Q0.b_2.Links())));

    public final Object b = new Object();
    public Throwable d;
    public final rn.l0_2 r = new rn.l0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(s0_2.Inactive));
    public Object c;
    public final Object u = new Object();
    private final List compositions = new ArrayList();

    public void e() {
    }

    public List h() {
        return new ArrayList(compositions);
    }
}
