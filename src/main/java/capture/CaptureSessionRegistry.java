package capture;

import java.util.ArrayList;

/**
 * Made with no argument, it is the session components' task runner and keeps the list of open
 * capture sessions. Made with a kind, it is a record that its maker fills: a trace (kind 8: type
 * and payload) or a serialized key (type URL, value and output prefix type).
 */
public class CaptureSessionRegistry {
    public final int kind;
    /** The open capture sessions. */
    public final Object sessions = new ArrayList();
    public Object type;
    public Object payload;
    public Object typeUrl;
    public Object value;
    public Object outputPrefixType;
    public Object idRequirement;

    public CaptureSessionRegistry() {
        this(0);
    }

    public CaptureSessionRegistry(int kind) {
        this.kind = kind;
    }
}
