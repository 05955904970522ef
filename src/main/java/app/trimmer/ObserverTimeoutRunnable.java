package app.trimmer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The timeout of a ValueChangeObserver wait (kind 0): when the value has not changed in time, the
 * wait is marked handled, the observer is removed from live and onApplied runs anyway.
 */
public final class ObserverTimeoutRunnable implements Runnable {
    public final Ref.BooleanRef isHandled;
    public final LiveData live;
    public final Observer observer;
    public final Function0 onApplied;
    public final int kind;

    public ObserverTimeoutRunnable(Ref.BooleanRef isHandled, LiveData live, Observer observer, Function0 onApplied, int kind) {
        this.isHandled = isHandled;
        this.live = live;
        this.observer = observer;
        this.onApplied = onApplied;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (isHandled.element) {
            return;
        }
        isHandled.element = true;
        live.removeObserver(observer);
        onApplied.invoke();
    }
}
