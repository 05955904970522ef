package components;

/** Makes a component. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
