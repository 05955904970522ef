package service;

/** The callback a ServiceFacade hands to its client with a call; kind picks what it reports to. */
public final class ServiceCallback {
    public final ServiceFacade facade;
    public final int kind;

    public ServiceCallback(ServiceFacade facade, int kind) {
        this.facade = facade;
        this.kind = kind;
    }
}
