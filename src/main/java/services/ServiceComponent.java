package services;

/**
 * A component built by shape.ComponentFactory.createComponent; kind tells which one.
 */
public final class ServiceComponent {
    /** The shared instance; the factory reads it before building a new one. */
    public static Object instance;

    public final int kind;

    public ServiceComponent(int kind) {
        this.kind = kind;
    }
}
