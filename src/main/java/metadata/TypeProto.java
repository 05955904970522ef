package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A type of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class TypeProto extends ProtoMessage {
    public TypeProto(Map<Object, Object> extensions) {
        super(extensions);
    }
}
