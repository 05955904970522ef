package app.session4;

/**
 * The trimmed screen name chosen for a tag, and whether it was a manual or a fragment tag.
 */
public final class ResolvedName {
    public final String name;
    public final boolean isManual;
    public final boolean isFragment;

    public ResolvedName(String name, boolean isManual, boolean isFragment) {
        this.name = name;
        this.isManual = isManual;
        this.isFragment = isFragment;
    }
}
