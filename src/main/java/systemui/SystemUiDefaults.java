package systemui;

/** The system-bar defaults: blackScrim darkens a bar colour under light content. */
public final class SystemUiDefaults {
    public static final ScrimColorTransform blackScrim = new ScrimColorTransform() {
    };

    private SystemUiDefaults() {
    }
}
