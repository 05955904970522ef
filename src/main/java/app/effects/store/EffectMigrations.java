/*
 * Exposes the two ArEffect migrations: 1→2 adds arType, and 2→3 clears the rows and adds
 * isDefault.
 */
package app.effects.store;

public abstract class EffectMigrations {
    public static final ArEffectMigration MIGRATION_1_2 = new ArEffectMigration(1, 2, 0);
    public static final ArEffectMigration MIGRATION_2_3 = new ArEffectMigration(2, 3, 1);
}
