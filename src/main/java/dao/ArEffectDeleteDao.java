package dao;

import androidx.room.RoomDatabase;

import sql.ArEffectDeleteHelper;

/** Deletes one ArEffect row by its id (the only argument). */
public final class ArEffectDeleteDao extends ArEffectDeleteHelper {
    public ArEffectDeleteDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `ArEffect` WHERE `id` = ?";
    }
}
