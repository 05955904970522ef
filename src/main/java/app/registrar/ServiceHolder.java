package app.registrar;

/** Holds the registered service a lookup found. */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
