package callback;

/**
 * The collector's callback as the decode callback reads it: the object that receives the decoded
 * thumbnails (the collector thread) and the kind that picks the receiver's behaviour.
 */
public class ThumbResultCallback {
    public final Object receiver;
    public final int kind;

    public ThumbResultCallback(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
