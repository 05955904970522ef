package factory;

/**
 * Makes a new instance of one type each time it is asked (the object constructors of the JSON
 * type adapters: MultiTypeHolder.createTypeAdapter picks one by type).
 */
public interface InstanceFactory {
    Object newInstance();
}
