/*
 * Runs one write for a single ArEffect inside a transaction on the dao's database. Kind 0 inserts
 * it through insertDao, and any other kind deletes it by id with a statement borrowed from
 * deleteDao. Both return Unit.
 */
package app.effects.store;

import kotlin.Unit;

import sql.ArEffectDeleteHelper;

import sqlite.SqlStatement;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class EffectWriteCallable implements Callable {
    public final int kind;
    public final BasicMessageChannel dao;
    public final ArEffect entity;

    public EffectWriteCallable(BasicMessageChannel eCommerceDeliveriesDao, ArEffect arEffect, int i) {
        this.kind = i;
        this.dao = eCommerceDeliveriesDao;
        this.entity = arEffect;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabase database = this.dao.database;
                // endTransaction in finally commits only if setTransactionSuccessful was reached,
                // so a failing insert is rolled back.
                database.beginTransaction();
                try {
                    this.dao.insertDao.insert(this.entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            default:
                RoomDatabase database2 = this.dao.database;
                database2.beginTransaction();
                try {
                    ArEffectDeleteHelper deleteHelper = this.dao.deleteDao;
                    ArEffect arEffect = this.entity;
                    // The borrowed statement goes back to the helper in the inner finally, even
                    // when execute throws, before the transaction ends.
                    SqlStatement statement = deleteHelper.acquire();
                    try {
                        // Only the id is bound, so the entity's other fields play no part in which
                        // row is deleted.
                        statement.bind(arEffect.getId(), 1);
                        statement.execute();
                    } finally {
                        deleteHelper.release(statement);
                    }
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }
}
