/*
 * Immutable value holding a file extension, a response JSON key and a content type, with
 * field-wise equality, hashing and text form.
 */
package app.session4;

import app.common.view.AppUtils;

public final class FileUploadInfo {
    public final String contentType;
    public final String extension;
    public final String responseJsonKey;

    public FileUploadInfo(String extension, String responseJsonKey, String contentType) {
        super();
        this.extension = extension;
        this.responseJsonKey = responseJsonKey;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileUploadInfo)) {
            return false;
        }
        // All three fields are compared through Ul.l.a, in the order that hashCode combines them.
        FileUploadInfo that = (FileUploadInfo) other;
        if (!Ul.l.a(this.extension, that.extension)) {
            return false;
        }
        if (!Ul.l.a(this.responseJsonKey, that.responseJsonKey)) {
            return false;
        }
        if (!Ul.l.a(this.contentType, that.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // extension seeds the hash, responseJsonKey is folded in by AppUtils.combineHashString
        // after a multiply by 31, and contentType's hash is added last with no further multiply.
        int result = this.extension.hashCode();
        result = AppUtils.combineHashString(result * 31, 31, this.responseJsonKey);
        return this.contentType.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UXCamFileUploadInfo(extension=");
        sb.append(this.extension);
        sb.append(", responseJsonKey=");
        sb.append(this.responseJsonKey);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(')');
        return sb.toString();
    }
}
