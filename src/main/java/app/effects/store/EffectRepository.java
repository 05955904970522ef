package app.effects.store;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase_Impl;

import app.effects.coroutine.EffectsCoroutineTask;

import connections.presentation.MultiCaseFunction;

import text.HashUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.Continuation;

import kotlin.Unit;

import concurrency.CoroutineUtils;
import concurrency.DefaultsProvider;
import concurrency.DispatcherProvider;

import dispatchers.DefaultDispatcher;
import dispatchers.IoDispatcher;

import livedata.LiveDataContainer;

import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.TrackingLiveData;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class EffectRepository {
    public final BasicMessageChannel effectDao;
    public final DispatcherProvider ioDispatcher;

    /**
     * Writes run on IoDispatcher.IO, the dispatcher stored for saveEffects.
     */
    public EffectRepository(BasicMessageChannel basicMessageChannel) {
        DefaultDispatcher ioDispatcher = DefaultsProvider.DISPATCHER;
        IoDispatcher storageDispatcher = IoDispatcher.IO;
        Intrinsics.checkNotNullParameter(basicMessageChannel, "effectDao");
        Intrinsics.checkNotNullParameter(storageDispatcher, "ioDispatcher");
        this.effectDao = basicMessageChannel;
        this.ioDispatcher = storageDispatcher;
    }

    /**
     * Returns LiveData over the whole areffect table. It uses kind 0, whose statement is not
     * released after each run.
     */
    public final LiveData observeEffects() {
        BasicMessageChannel eCommerceDeliveriesDao = this.effectDao;
        // The query takes zero bind arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.f(0, "SELECT * FROM areffect");
        InvalidationTracker tracker = ((EffectsDatabase_Impl) eCommerceDeliveriesDao.database).invalidationTracker;
        String[] tableNames = {"areffect"};
        EffectQueryCallable callable = new EffectQueryCallable(eCommerceDeliveriesDao, acquire, 0);
        LiveDataContainer container = tracker.j;
        String[] resolvedTables = tracker.b(tableNames);
        // every observed table must be known to the tracker
        for (String table : resolvedTables) {
            Map tableIds = tracker.d;
            Locale locale = Locale.US;
            // Names are lowercased with Locale.US so the lookup does not depend on the device
            // locale; "ArEffect" becomes "areffect".
            if (!tableIds.containsKey(HashUtils.toLowerCase(locale, "US", table, locale, "this as java.lang.String).toLowerCase(locale)"))) {
                String message = "There is no table with name ".concat(table);
                // Thrown as soon as observeEffects is called, before anything observes the
                // LiveData.
                throw new IllegalArgumentException(message.toString());
            }
        }
        return e0_2.o(new TrackingLiveData((RoomDatabase) container.database, container, callable, resolvedTables), new MultiCaseFunction(25));
    }

    /**
     * Runs the save on ioDispatcher.
     */
    public final Object saveEffects(List list, Continuation continuation) {
        EffectsCoroutineTask task = new EffectsCoroutineTask(this, list, null, 9);
        Object result = CoroutineUtils.withContext(this.ioDispatcher, task, continuation);
        // A suspended coroutine must hand back the COROUTINE_SUSPENDED marker unchanged so the
        // caller resumes later; otherwise the result is Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
