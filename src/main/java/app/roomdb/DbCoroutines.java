package app.roomdb;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs a database callable from a coroutine, off the main thread (androidx.room.CoroutinesRoom):
 * query reads outside a transaction and can be cancelled through the signal; execute writes in a
 * transaction. Both answer the callable's result, or COROUTINE_SUSPENDED.
 */
public final class DbCoroutines {
    private DbCoroutines() {
    }

    public static Object query(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static Object execute(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
