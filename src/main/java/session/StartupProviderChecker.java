package session;

/** Tells whether the app's startup provider declares the process lifecycle initializer. */
public final class StartupProviderChecker {
}
