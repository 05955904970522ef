package stats;

/** Where the reporter keeps its statistics (app.di.definitions.ModuleDefinition 18). */
public interface StatsStore {
}
