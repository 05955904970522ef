package projects;

/** Stores the user's projects; built with its flags (app.di3.DefinitionFactory 12). */
public final class ProjectStore {
    public final int flags;

    public ProjectStore(int flags) {
        this.flags = flags;
    }
}
