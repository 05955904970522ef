package shared;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The live-stream plug-in's side towards Dart: api is its LiveStreamFlutterApi, and dispatch runs
 * the tasks that send the stream's events to Dart on the main thread, where channel messages must
 * be sent.
 */
public final class ConnectionHolder {
    public final Object api;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConnectionHolder(Object api) {
        this.api = api;
    }

    /** Runs task on the main thread: at once when called there, else posted to it. */
    public void dispatch(Function0 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke();
        } else {
            mainHandler.post(task::invoke);
        }
    }
}
