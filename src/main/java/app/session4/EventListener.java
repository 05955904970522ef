package app.session4;

/**
 * Hears how a file upload ended: onDataChunk with the response of a successful upload,
 * onVideoFrame with the failure otherwise.
 */
public interface EventListener {
    void onDataChunk(DataChunk response);

    void onVideoFrame(UploadFailure failure);
}
