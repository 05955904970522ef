package app.effects.store;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase_Impl;

import dao.ArEffectDeleteDao;
import dao.ArEffectInsertDao;

/**
 * The data access object of the AR effects table: the database it works on and the insert and
 * delete adapters of ArEffect rows. Queries and writes are run by EffectQueryCallable and
 * EffectWriteCallable inside the database's transactions.
 */
public final class BasicMessageChannel {
    public final EffectsDatabase_Impl database;
    public final ArEffectInsertDao insertDao;
    public final ArEffectDeleteDao deleteDao;

    public BasicMessageChannel(EffectsDatabase_Impl database) {
        this.database = database;
        this.insertDao = new ArEffectInsertDao(database);
        this.deleteDao = new ArEffectDeleteDao(database);
    }
}
