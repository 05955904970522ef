package app.trimmer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Waits for live to hold a value other than initialValue: the first such value marks the wait as
 * handled, removes this observer and runs onApplied. A wait already handled (by the timeout) does
 * nothing.
 */
public final class ValueChangeObserver implements Observer<Object> {
    public final Object initialValue;
    public final Ref.BooleanRef isHandled;
    public final LiveData live;
    public final Function0 onApplied;

    public ValueChangeObserver(Object initialValue, Ref.BooleanRef isHandled, LiveData live, Function0 onApplied) {
        this.initialValue = initialValue;
        this.isHandled = isHandled;
        this.live = live;
        this.onApplied = onApplied;
    }

    @Override
    public void onChanged(Object value) {
        if (isHandled.element || Intrinsics.areEqual(value, initialValue)) {
            return;
        }
        isHandled.element = true;
        live.removeObserver(this);
        onApplied.invoke();
    }
}
