/*
 * Immutable value holding an upload's content type, JSON form parameters, target URL and success
 * action status, with equality, hashing and text built from all four fields.
 */
package app.session4;

import org.json.JSONObject;

import app.common.view.AppUtils;

public final class FileUploadPayload {
    public final String contentType;
    public final JSONObject params;
    public final String url;
    public final String successActionStatus;

    public FileUploadPayload(String contentType, JSONObject params, String url, String successActionStatus) {
        this.contentType = contentType;
        this.params = params;
        this.url = url;
        this.successActionStatus = successActionStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploadPayload)) {
            return false;
        }
        FileUploadPayload fileUploadPayload = (FileUploadPayload) obj;
        return Ul.l.a(this.contentType, fileUploadPayload.contentType) && Ul.l.a(this.params, fileUploadPayload.params) && Ul.l.a(this.url, fileUploadPayload.url) && Ul.l.a(this.successActionStatus, fileUploadPayload.successActionStatus);
    }

    public int hashCode() {
        // Every field is dereferenced here, so a null field makes hashCode throw
        // NullPointerException. The hash starts as contentType's hash times 31, and params' hash
        // is added before another multiply by 31. For example, hashes 1 and 2 give (2 + 31) * 31 =
        // 1023 before AppUtils.combineHashString folds in url and successActionStatus's hash is
        // added last.
        int hash = this.contentType.hashCode() * 31;
        int combined = AppUtils.combineHashString((this.params.hashCode() + hash) * 31, 31, this.url);
        return this.successActionStatus.hashCode() + combined;
    }

    public String toString() {
        return "FileUploadPayload(contentType=" + this.contentType + ", params=" + this.params + ", url=" + this.url + ", successActionStatus=" + this.successActionStatus + ')';
    }
}
