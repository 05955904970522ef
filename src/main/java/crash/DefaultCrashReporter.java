package crash;

/** The crash reporter (the CrashReporter definition); the editor view model only keeps it. */
public final class DefaultCrashReporter implements CrashReporter {
}
