/*
 * Adapts a kotlinx MutableStateFlow to the app's state-holder interfaces by handing every call to
 * one delegate built from the initial value. Reads, emits, collection, replay cache and
 * subscription count go straight through. Only compareAndSet adds behavior, and updateState and
 * update both route through it, so all three share the null-expect rule.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow whose value can be set (kotlinx.coroutines.flow.MutableStateFlow, which does the
 * work). As in kotlinx' StateFlowImpl.updateState, an expected value of null sets the value
 * unconditionally; compareAndSet, updateState and update all take that form.
 */
public final class MutableStateFlow<T> implements StateHolder, app.core4.MutableStateHolder, ValueFlow {
    /**
     * Holds the value; it is set once and never replaced, so every caller of this object observes
     * one flow.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow delegate;

    public MutableStateFlow(Object initialValue) {
        this.delegate = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            this.delegate.setValue(update);
            return true;
        }
        // With a non-null expect, the delegate compares its current value to expect by equality
        // and sets update only on a match. For example, a value of 3 with expect 3 and update 4
        // becomes 4 and returns true, while expect 5 leaves it at 3 and returns false.
        return this.delegate.compareAndSet(expect, update);
    }

    public boolean updateState(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    public boolean update(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return this.delegate.getSubscriptionCount();
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.delegate.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.delegate.emit(value, continuation);
    }

    @Override
    public void resetReplayCache() {
        this.delegate.resetReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ')';
    }
}
