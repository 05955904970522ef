package remoteconfig;

/** Remote configuration for the editor and the export manager (app.di3.DefinitionFactory 14, 27). */
public interface RemoteConfig {
}
