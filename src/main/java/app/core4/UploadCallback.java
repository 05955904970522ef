package app.core4;

import java.io.IOException;
import java.util.LinkedHashMap;

import app.session4.DataChunk;
import app.session4.EventListener;
import app.session4.FailureKind;
import app.session4.UploadFailure;
import app.session4.UploadRequest;
import provider.ProviderHolder;

/**
 * Hears how the multipart POST of one file ended and tells the reporter. The upload succeeded when
 * the server answered with the status the upload config asks for (success_action_status), or with
 * any 2xx when it asks for none; the response's ETag goes with the success. A failed connection is
 * a network failure, worth another try; an HTTP error is worth another try only when the server
 * was at fault (5xx) or asked to slow down (429).
 */
public final class UploadCallback implements okhttp3.Callback {
    public final EventListener reporter;
    public final String url;
    public final UploadRequest request;
    public final ProviderHolder uploader;

    public UploadCallback(EventListener reporter, String url, UploadRequest request, ProviderHolder uploader) {
        this.reporter = reporter;
        this.url = url;
        this.request = request;
        this.uploader = uploader;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // 64: the headers default to none.
        this.reporter.onVideoFrame(new UploadFailure(null, "Upload failed: " + e.getMessage(), FailureKind.NETWORK, true, e,
                null, null, this.url, 64));
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        try {
            int code = response.code();
            Integer expected = this.request.expectedSuccessCode;
            boolean succeeded = expected != null ? code == expected : response.isSuccessful();
            if (succeeded) {
                this.reporter.onDataChunk(new DataChunk(code, response.header("ETag")));
                return;
            }
            okhttp3.ResponseBody body = response.body();
            String text = body != null ? body.string() : null;
            LinkedHashMap headers = new LinkedHashMap();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            // 16: there is no exception.
            this.reporter.onVideoFrame(new UploadFailure(code, "Upload failed with HTTP " + code, FailureKind.HTTP,
                    code >= 500 || code == 429, null, text, headers, this.url, 16));
        } finally {
            response.close();
        }
    }
}
