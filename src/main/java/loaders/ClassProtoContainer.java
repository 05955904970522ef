package loaders;

import deserialization.NameResolver;

import protobuf.ProtoMessage;

/** A class as the container of its members, with the class's own proto. */
public final class ClassProtoContainer extends ProtoContainer {
    public final ProtoMessage classProto;

    public ClassProtoContainer(ProtoMessage classProto, NameResolver nameResolver) {
        super(nameResolver);
        this.classProto = classProto;
    }
}
