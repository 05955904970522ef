/*
 * Wraps another EventListener around the upload of one file: each outcome is logged with the
 * file's absolute path and response details, then forwarded to the delegate. On success the file
 * is deleted when the uploader descriptor's fileType has ordinal 2 or 3, and kept otherwise.
 */
package app.session4;

import java.io.File;
import java.util.HashMap;

import session2.SessionTaskHost;

public final class FileUploadCallback implements EventListener {
    public final EventListener delegate;
    public final File file;
    public final FileUploader policy;

    public FileUploadCallback(SessionTaskHost sessionTaskHost, File file, FileUploader fileUploader, EventListener delegate) {
        this.file = file;
        this.policy = fileUploader;
        this.delegate = delegate;
    }

    @Override // app.session4.EventListener
    public final void onVideoFrame(UploadFailure uploadFailure) {
        // After placeholder replacement the message reads "[FAIL] Auxiliary File Upload: failed".
        String replace = "[#status#] #method#".replace("#method#", "Auxiliary File Upload: failed").replace("#status#", "FAIL");
        String absolutePath = this.file.getAbsolutePath();
        HashMap map = new HashMap();
        map.put("file_name", absolutePath);
        Integer num = uploadFailure.responseCode;
        // A missing response code is logged as -1.
        map.put("response_code", "" + (num != null ? num.intValue() : -1));
        map.put("error", uploadFailure.errorMessage);
        map.put("retryable", String.valueOf(uploadFailure.isRetryable));
        RecordingHelper.logError(replace, map);
        this.delegate.onVideoFrame(uploadFailure);
    }

    @Override // app.session4.EventListener
    public final void onDataChunk(DataChunk dataChunk) {
        String replace = "[#status#] #method#".replace("#method#", "Auxiliary File Upload: success").replace("#status#", "SUCCESS");
        File file = this.file;
        String absolutePath = file.getAbsolutePath();
        HashMap map = new HashMap();
        map.put("file_name", absolutePath);
        map.put("response_code", dataChunk.responseCode + "");
        String str = dataChunk.etag;
        // A null etag is logged as an empty string.
        map.put("etag", str != null ? str : "");
        RecordingHelper.logInfo(replace, map);
        // Deletion runs before the delegate is notified, and its result is ignored, so success is
        // reported whether or not the file was removed.
        int ordinal = this.policy.descriptor.fileType.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                file.delete();
            }
        } else {
            file.delete();
        }
        this.delegate.onDataChunk(dataChunk);
    }
}
