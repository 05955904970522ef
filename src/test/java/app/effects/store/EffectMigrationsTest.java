/*
 * Builds an in-memory version-1 ArEffect table that holds the single row "mask", runs the store's
 * migration objects directly on it and checks the resulting columns with raw queries.
 */
package app.effects.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AR effect store's schema steps, run on a version-1 table holding one effect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectMigrationsTest {

    private static SupportSQLiteDatabase versionOne() {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE ArEffect (id TEXT NOT NULL PRIMARY KEY)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // A null name gives an in-memory database, so each call starts fresh and the two tests
        // share no state.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null).callback(callback).build()).getWritableDatabase();
        db.execSQL("INSERT INTO ArEffect (id) VALUES (?)", new Object[]{"mask"});
        return db;
    }

    /**
     * Returns the first column of the first row as text, or null when there are no rows; the
     * cursor is closed either way.
     */
    private static String first(SupportSQLiteDatabase db, String query) {
        try (Cursor cursor = db.query(query)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void firstStepKeepsEffectsWithAnEmptyArType() {
        SupportSQLiteDatabase db = versionOne();
        EffectMigrations.MIGRATION_1_2.migrate(db);
        assertEquals("", first(db, "SELECT arType FROM ArEffect WHERE id = 'mask'"));
    }

    @Test
    public void secondStepEmptiesTheStoreAndAddsIsDefault() {
        SupportSQLiteDatabase db = versionOne();
        // The steps run in order, because the second expects the schema the first leaves behind.
        EffectMigrations.MIGRATION_1_2.migrate(db);
        EffectMigrations.MIGRATION_2_3.migrate(db);
        // getString reads the count as text, so an empty table gives "0".
        assertEquals("0", first(db, "SELECT COUNT(*) FROM ArEffect"));
        // Only id is supplied, so isDefault takes its column default.
        db.execSQL("INSERT INTO ArEffect (id) VALUES (?)", new Object[]{"new"});
        assertEquals("0", first(db, "SELECT isDefault FROM ArEffect"));
    }
}
