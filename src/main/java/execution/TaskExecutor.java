package execution;

import java.util.concurrent.Executor;

/** The executor a session task runs its work on. */
public interface TaskExecutor extends Executor {
}
