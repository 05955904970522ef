package k5;

/** The work task executor: a runs a command on the task thread. */
public interface a_2 {
    void a(Runnable command);
}
