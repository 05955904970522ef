package app.koin;

/**
 * The service module's shared service: one instance, made by ServiceModuleDefinitions kind 22 and
 * registered under EffectsModelProvider's type; no one reads a member of it.
 */
public final class SharedService {
}
