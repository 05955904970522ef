package cameraid;

/** Looks up the output sizes of one camera, named by its id; kind picks the lookup. */
public class OutputSizeLookup {
    public final String cameraId;
    public final int kind;

    public OutputSizeLookup(String cameraId, int kind) {
        this.cameraId = cameraId;
        this.kind = kind;
    }
}
