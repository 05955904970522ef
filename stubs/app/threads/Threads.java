// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// The executor that runs on the main thread.
package app.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Threads {
    public static final Executor main = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private Threads() {
    }
}
