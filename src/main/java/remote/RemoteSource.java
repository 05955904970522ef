package remote;

/** The remote side of the content library (app.di.definitions.ModuleDefinition 6). */
public interface RemoteSource {
}
