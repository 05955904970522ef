package imagecapture;

/** One still-capture request, known by its id. */
public final class CaptureRequest {
    public final int requestId;

    public CaptureRequest(int requestId) {
        this.requestId = requestId;
    }
}
