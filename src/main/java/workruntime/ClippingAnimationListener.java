package workruntime;

import androidx.work.impl.WorkDatabase;

import workspec.AnimationSettings;

/** The work manager's hold on its database, from which the work spec reads are made. */
public final class ClippingAnimationListener {
    public final Database workDatabase;

    public ClippingAnimationListener(WorkDatabase database) {
        this.workDatabase = new Database(database);
    }

    /** The stored units of work. */
    public static final class Database {
        private final WorkDatabase database;

        public Database(WorkDatabase database) {
            this.database = database;
        }

        public AnimationSettings workSpecDao() {
            return new AnimationSettings(database);
        }
    }
}
