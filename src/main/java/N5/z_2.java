package N5;

/**
 * The handle of an initialized video editor: the plug-in keeps one while the license check has
 * passed and drops it on release. kind says which of the SDK's objects it stands for (20: the
 * editor started from the Flutter plug-in).
 */
public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
