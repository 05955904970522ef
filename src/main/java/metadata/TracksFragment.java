package metadata;

import java.util.Map;

import protobuf.ProtoMessage;

/** A type parameter of Kotlin metadata. Its annotations and other extras come as extensions. */
public final class TracksFragment extends ProtoMessage {
    public TracksFragment(Map<Object, Object> extensions) {
        super(extensions);
    }
}
