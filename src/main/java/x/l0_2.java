package x;

import java.util.concurrent.Executor;

/** The focus and metering control of a camera: b is the executor its work runs on. */
public class l0_2 {
    public Executor b;

    /** Starts focus and metering for action; completer ends it. This copy holds no camera session to meter. */
    public void a(V1.i_2 completer, E.J_2 action) {
    }
}
