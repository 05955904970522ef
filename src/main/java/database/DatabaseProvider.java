package database;

/** The database the record store is built on (app.di.definitions.ModuleDefinition 20). */
public interface DatabaseProvider {
}
