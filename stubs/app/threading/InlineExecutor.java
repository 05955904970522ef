// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// An executor that runs each command at once on the calling thread.
package app.threading;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
