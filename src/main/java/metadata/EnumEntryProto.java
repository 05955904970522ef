package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** An enum entry of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class EnumEntryProto extends ProtoMessage {
    public EnumEntryProto(Map<Object, Object> extensions) {
        super(extensions);
    }
}
