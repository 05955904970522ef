/*
 * Receives upload outcome callbacks and reacts according to kind, fixed at construction. Kind 0
 * reports the uploaded file to the processor's callback. Kind 1 runs post-success handling, and on
 * IOException records a validation failure and writes a log entry. Any other kind forwards the
 * outcome to the on.k_2 owner only when its x() returns true. Failures for kinds 0 and 1 share
 * UploadProcessor.handleFailure. The owner's type must match kind, because every branch casts it.
 */
package app.session4;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class UploadResultHandler implements EventListener {
    public final Object owner;
    public final int kind;

    public UploadResultHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDataChunk(DataChunk dataChunk) {
        switch (this.kind) {
            case 0: {
                UploadProcessor uploadProcessor = (UploadProcessor) this.owner;
                UploadCallback callback = uploadProcessor.callback;
                File file = uploadProcessor.file;
                ((DefaultUploadCallback) callback).onUploaded(file);
                return;
            }
            case 1: {
                UploadProcessor uploadProcessor = (UploadProcessor) this.owner;
                try {
                    // Lets the IOException be caught; it is thrown undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    uploadProcessor.h(dataChunk);
                } catch (IOException e) {
                    // The failure is marked VALIDATION with false as the fourth argument and e
                    // passed along. A null exception message falls back to the fixed text.
                    UploadProcessor.handleFailure(uploadProcessor, new UploadFailure(null,
                            e.getMessage() != null ? e.getMessage() : "Upload post-processing failed",
                            FailureKind.VALIDATION, false, e, null, Collections.EMPTY_MAP, null));
                    // Filling both placeholders gives "[FAIL] File Upload: post-success handling
                    // failed".
                    String message = "[#status#] #method#"
                            .replace("#method#", "File Upload: post-success handling failed")
                            .replace("#status#", "FAIL");
                    File file = uploadProcessor.file;
                    // A null file is logged as "unknown" instead of failing.
                    String fileName = file != null ? file.getAbsolutePath() : "unknown";
                    HashMap map = new HashMap<>();
                    map.put("file_name", fileName);
                    // The error entry is null when the exception has no message, which HashMap
                    // accepts.
                    map.put("error", e.getMessage());
                    UploadLogger.log(message, map);
                } catch (Throwable th) {
                    throw th;
                }
                return;
            }
            default: {
                on.k_2 continuation = (on.k_2) this.owner;
                // Delivers only when x() is true; otherwise the chunk is dropped.
                if (continuation.x()) {
                    continuation.h(dataChunk);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoFrame(UploadFailure uploadFailure) {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 take the same failure path.
                UploadProcessor.handleFailure((UploadProcessor) this.owner, uploadFailure);
                return;
            default: {
                on.k_2 continuation = (on.k_2) this.owner;
                if (continuation.x()) {
                    continuation.h(uploadFailure);
                }
                return;
            }
        }
    }
}
