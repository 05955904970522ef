package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A property of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class CaptionsOutcome extends ProtoMessage {
    public CaptionsOutcome(Map<Object, Object> extensions) {
        super(extensions);
    }
}
