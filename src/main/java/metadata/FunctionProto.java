package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A function of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class FunctionProto extends ProtoMessage {
    public FunctionProto(Map<Object, Object> extensions) {
        super(extensions);
    }
}
