package store

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.effects.store.EffectQueryCallable
import app.effects.store.EffectRepository
import app.roomdb.DbCoroutines
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: reads every stored AR effect of the repository (all rows of the areffect table) as a
 * list of ArEffect; an empty table gives an empty list. The caller runs it on the repository's I/O
 * dispatcher.
 */
class LoadAllEffects(
    private val repository: EffectRepository?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dao = repository!!.effectDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM areffect", 0)
        // Kind 1 of the callable releases the statement once the rows are read.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DbCoroutines.query(dao.database, CancellationSignal(), EffectQueryCallable(dao, query, 1), continuation)
        }
    }
}
