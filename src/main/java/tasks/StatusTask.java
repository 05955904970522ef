package tasks;

import app.fonts.TypefaceListener;

/**
 * Kind 5: tells a font request's listener that the request failed with status. With no listener
 * set, the failure is dropped.
 */
public final class StatusTask implements Runnable {
    public final int status;
    public final int kind;
    public final Object target;

    public StatusTask(int status, int kind, Object target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TypefaceListener listener = (TypefaceListener) ((io.flutter.plugin.editing.j_2) this.target).b;
        if (listener != null) {
            listener.onTypefaceRequestFailed(this.status);
        }
    }
}
