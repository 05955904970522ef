package dispatch;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;

import app.worker.BackgroundTask;

/**
 * Hands the result of background work back on the handler's thread (kind 22): the work's executor
 * (the task's tertiary) gets it through onPostExecute.
 */
public final class PostResultTask implements Runnable {
    public final BackgroundTask task;
    public final boolean flag;
    public final Object result;
    public final int kind;

    public PostResultTask(BackgroundTask task, boolean flag, Object result, int kind) {
        this.task = task;
        this.flag = flag;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AsyncTaskExecutor) task.tertiary).onPostExecute(result);
    }
}
