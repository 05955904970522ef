package stats;

/** Counts the library manager's statistics (app.di.definitions.ModuleDefinition 22). */
public interface StatsTracker {
}
