package loaders;

import deserialization.NameResolver;

/** Where a deserialized declaration sits, with the name resolver of its metadata. */
public class ProtoContainer {
    public final NameResolver nameResolver;

    public ProtoContainer(NameResolver nameResolver) {
        this.nameResolver = nameResolver;
    }
}
