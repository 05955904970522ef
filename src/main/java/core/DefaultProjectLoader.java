package core;

/** The editor's project loader (the ProjectLoader definition); the editor view model only keeps it. */
public final class DefaultProjectLoader implements ProjectLoader {
}
