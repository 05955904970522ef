package factories;

/** The engine's loader settings, by kind. */
public final class FactoryConfig {
    public final int kind;

    public FactoryConfig(int kind) {
        this.kind = kind;
    }
}
