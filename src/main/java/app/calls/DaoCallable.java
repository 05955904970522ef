package app.calls;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import app.effects.store.BasicMessageChannel;
import kotlin.Unit;

/**
 * One write of a DAO, run inside its own transaction, picked by kind. Kind 5: stores every AR
 * effect of the list, replacing rows with the same id. Returns Unit.
 */
public final class DaoCallable implements Callable {
    public final BasicMessageChannel dao;
    public final List items;
    public final int kind;

    public DaoCallable(BasicMessageChannel dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertDao.insert((Iterable) this.items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
