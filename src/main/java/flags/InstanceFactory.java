package flags;

/** Makes an instance. */
public interface InstanceFactory {
    Object create();
}
