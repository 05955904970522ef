/*
 * Wraps the ArEffect dao. observeEffects gives a LiveData of every ArEffect row, which Room's
 * invalidation tracker requeries whenever the areffect table changes. saveEffects hands a list to
 * an EffectsCoroutineTask run on the IO dispatcher.
 */
package app.effects.store;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;

import app.effects.coroutine.EffectsCoroutineTask;

import connections.presentation.MultiCaseFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import concurrency.CoroutineUtils;
import concurrency.DefaultsProvider;
import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatchers.IoDispatcher;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public final class EffectRepository {
    public final BasicMessageChannel effectDao;
    public final DispatcherProvider ioDispatcher;

    public EffectRepository(BasicMessageChannel basicMessageChannel) {
        CoroutineDispatcher ioDispatcher = DefaultsProvider.DISPATCHER;
        IoDispatcher storageDispatcher = IoDispatcher.IO;
        Intrinsics.checkNotNullParameter(basicMessageChannel, "effectDao");
        // Both references are checked for null before being stored; the dispatcher is always
        // IoDispatcher.IO and is not supplied by the caller.
        Intrinsics.checkNotNullParameter(storageDispatcher, "ioDispatcher");
        this.effectDao = basicMessageChannel;
        this.ioDispatcher = storageDispatcher;
    }

    public final LiveData observeEffects() {
        BasicMessageChannel eCommerceDeliveriesDao = this.effectDao;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM areffect", 0);
        InvalidationTracker tracker = eCommerceDeliveriesDao.database.getInvalidationTracker();
        String[] tableNames = {"areffect"};
        // Kind 0 keeps the statement open across reruns of the query; it is released only when the
        // callable is finalized.
        EffectQueryCallable callable = new EffectQueryCallable(eCommerceDeliveriesDao, acquire, 0);
        // Every observed table must be known to the tracker (names are matched lowercased with
        // Locale.US, so "ArEffect" is "areffect"); an unknown one throws IllegalArgumentException
        // "There is no table with name ..." as soon as observeEffects is called.
        return e0_2.o(tracker.createLiveData(tableNames, false, callable), new MultiCaseFunction(25));
    }

    public final Object saveEffects(List list, Continuation continuation) {
        EffectsCoroutineTask task = new EffectsCoroutineTask(this, list, null, 9);
        // withContext runs the task on ioDispatcher and resumes continuation when it finishes.
        Object result = CoroutineUtils.withContext(this.ioDispatcher, task, continuation);
        // If the call suspended, the marker is returned so the caller suspends too; otherwise the
        // task's own result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
