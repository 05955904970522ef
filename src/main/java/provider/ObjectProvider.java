package provider;

/**
 * Gives a value each time it is asked (shape.ComponentFactory: a flag value chosen by kind).
 */
public interface ObjectProvider {
    Object create();
}
