package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A constructor of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class ConstructorProto extends ProtoMessage {
    public ConstructorProto(Map<Object, Object> extensions) {
        super(extensions);
    }
}
