package records;

/** Stores the library records (app.di.definitions.ModuleDefinition 20). */
public final class RecordStore {
}
