package linkedmaps;

import factory.InstanceFactory;

/** Makes a new empty Gson LinkedTreeMap each time it is asked (the JSON type adapters' default for maps with string keys; the kind is kept as given). */
public final class LinkedMapCreator implements InstanceFactory {
    public final int kind;

    public LinkedMapCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new com.google.gson.internal.LinkedTreeMap<>();
    }
}
