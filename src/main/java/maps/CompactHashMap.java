package maps;

import factory.InstanceFactory;

/**
 * Makes a new empty collection each time it is asked. shape.ComponentFactory (kind 10) is one,
 * handed out by MultiTypeHolder.createTypeAdapter as the object constructor of sorted sets.
 */
public interface CompactHashMap extends InstanceFactory {
}
