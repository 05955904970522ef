package migration;

import java.util.List;

/** The task that runs a store's migrations before its first read (kind 26: the list of migrations). */
public final class MigrationInitializer {
    public final List migrations;
    public final Object continuation;
    public final int kind;

    public MigrationInitializer(List migrations, Object continuation, int kind) {
        this.migrations = migrations;
        this.continuation = continuation;
        this.kind = kind;
    }
}
