package app.inject;

/** Builds an instance on each call. */
public interface InstanceFactory {
    Object get();
}
