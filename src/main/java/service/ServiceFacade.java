package service;

import java.util.function.Supplier;

/** The entry to a service: a new ApiClient for each call comes from clientProvider. */
public class ServiceFacade {
    public final Supplier<Object> clientProvider;

    public ServiceFacade(Supplier<Object> clientProvider) {
        this.clientProvider = clientProvider;
    }
}
