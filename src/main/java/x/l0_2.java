package x;

import java.util.concurrent.Executor;

/** The focus and metering control of a camera: b is the executor its work runs on. */
public class l0_2 {
    public Executor b;
}
