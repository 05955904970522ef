package protobuf;

import java.util.Map;

/** A protobuf message that carries extensions: getExtension gives the value set for one, or null. */
public class ProtoMessage {
    private final Map<Object, Object> extensions;

    public ProtoMessage(Map<Object, Object> extensions) {
        this.extensions = extensions;
    }

    public Object getExtension(Object extension) {
        return extensions.get(extension);
    }
}
