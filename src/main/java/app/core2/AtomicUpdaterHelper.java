/*
 * Implements the AtomicHelper operations for ListenableTask and WaiterNode with five reflective
 * field updaters supplied at construction. There is one updater each for a waiter's thread, a
 * waiter's next link, a task's waiter list head, its listener list and its value. Every
 * compare-and-set call goes through AtomicCasUtils.compareAndSet. The two getAndSet methods swap a
 * sentinel into the list field and hand back the previous list. The two waiter setters use
 * lazySet.
 */
package app.core2;

import app.effect.internal.AtomicCasUtils;
import app.effect.internal.AtomicHelper;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends AtomicHelper {

    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterHelper(
            AtomicReferenceFieldUpdater waiterThreadUpdater,
            AtomicReferenceFieldUpdater waiterNextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * Replaces the listener list with SkippedEvent.EMPTY and returns what was attached, so later
     * reads of the field see EMPTY instead of the old list.
     */
    @Override
    public final SkippedEvent getAndSetListeners(ListenableTask task) {
        SkippedEvent EMPTY = SkippedEvent.EMPTY;
        return (SkippedEvent)this.listenersUpdater.getAndSet(task, EMPTY);
    }

    /**
     * Same swap for the waiter list, leaving WaiterNode.NONE behind.
     */
    @Override
    public final WaiterNode getAndSetWaiters(ListenableTask task) {
        WaiterNode NONE = WaiterNode.NONE;
        return (WaiterNode)this.waitersUpdater.getAndSet(task, NONE);
    }

    /**
     * lazySet is an ordered store without a full fence, so another thread may see the new link
     * only after a later volatile write such as a successful casWaiters.
     */
    @Override
    public final void setWaiterNext(WaiterNode node, WaiterNode con) {
        this.waiterNextUpdater.lazySet(node, con);
    }

    @Override
    public final void setWaiterThread(WaiterNode node, Thread con) {
        this.waiterThreadUpdater.lazySet(node, con);
    }

    @Override
    public final boolean casListeners(ListenableTask task, SkippedEvent expected, SkippedEvent update) {
        return AtomicCasUtils.compareAndSet(this.listenersUpdater, task, expected, update);
    }

    @Override
    public final boolean casValue(ListenableTask task, Object expected, Object update) {
        return AtomicCasUtils.compareAndSet(this.valueUpdater, task, expected, update);
    }

    @Override
    public final boolean casWaiters(ListenableTask task, WaiterNode expected, WaiterNode update) {
        return AtomicCasUtils.compareAndSet(this.waitersUpdater, task, expected, update);
    }
}
