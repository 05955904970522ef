package u9;

import java.util.concurrent.Executor;

/** Glide's executors under their short name: b runs a task at once, on the calling thread. */
public final class f_2 {
    public static final Executor b = Runnable::run;

    private f_2() {
    }
}
