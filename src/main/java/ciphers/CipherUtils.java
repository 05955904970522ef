package ciphers;

import factory.InstanceFactory;

/** Makes a new empty ConcurrentHashMap each time it is asked (the JSON type adapters' default for ConcurrentMap types; the kind is kept as given). */
public final class CipherUtils implements InstanceFactory {
    public final int kind;

    public CipherUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.concurrent.ConcurrentHashMap<>();
    }
}
