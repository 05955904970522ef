package sets;

import factory.InstanceFactory;

/** Makes a new empty LinkedHashSet each time it is asked (the JSON type adapters' default for Set types; the kind is kept as given). */
public final class SetCreator implements InstanceFactory {
    public final int kind;

    public SetCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.LinkedHashSet<>();
    }
}
