package q0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A seekable transition's state: b the target, c the current state, d the value the running
 * animation heads to, f the duration, h the progress, j the lock, l_2 the start time
 * (Long.MIN_VALUE: not started), n the seek animation, o its spec. The steps (D1 ... I1) end at
 * once here: no frames are run.
 */
public class W_2 {
    public static final k_2 H = new k_2(0.0f);
    public static final Object L = Float.valueOf(1.0f);

    public final MutableState b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState c = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public Object d;
    public long f;
    public androidx.compose.runtime.c0_2 h;
    public final xn.c_2 j = new xn.c_2(false);
    public long l_2 = Long.MIN_VALUE;
    public N_2 n;
    public Object o;
    public float progress;
    public Object committed;

    public void M1(float value) {
        this.progress = value;
    }

    public void w1(Object value) {
        this.committed = value;
    }

    public Object I1(Object completion) {
        return El.C_2.a;
    }

    public static void D1(W_2 state) {
    }

    public static Object H1(W_2 state, Object completion) {
        return El.C_2.a;
    }

    public static Object F1(W_2 state, Object completion) {
        return El.C_2.a;
    }

    public static Object G1(W_2 state, Object completion) {
        return El.C_2.a;
    }
}
