package x;

import java.util.concurrent.ScheduledExecutorService;

/** A camera control: c is the executor its timed work runs on. */
public class L_2 {
    public ScheduledExecutorService c;
}
