package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A value parameter of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class ValueParameterProto extends ProtoMessage {
    public ValueParameterProto(Map<Object, Object> extensions) {
        super(extensions);
    }
}
