package lists;

import factory.InstanceFactory;

/** Makes a new empty ArrayList each time it is asked (the JSON type adapters' default for Collection and List types; the kind is kept as given). */
public final class ListCreator implements InstanceFactory {
    public final int kind;

    public ListCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.ArrayList<>();
    }
}
