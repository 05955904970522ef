package supply;

/** Supplies one instance on get(). */
public interface InstanceSupplier {
    Object get();
}
