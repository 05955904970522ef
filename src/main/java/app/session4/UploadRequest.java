/*
 * Value object for one file upload: target url, file, content type, ordered form fields and an
 * optional expected success code. The file field name is the fixed text file and is not stored.
 * equals, hashCode and toString cover all five fields, and hashCode and toString also include that
 * fixed name.
 */
package app.session4;

import java.io.File;
import java.util.LinkedHashMap;

public final class UploadRequest {
    public final File file;
    public final String url;
    public final String contentType;
    public final LinkedHashMap formFields;
    public final Integer expectedSuccessCode;

    /**
     * url, formFields and expectedSuccessCode are stored as given. equals and hashCode call
     * methods on url and formFields directly, so those two must be non-null for them to work.
     */
    public UploadRequest(String str, File file, String contentType, LinkedHashMap linkedHashMap, Integer expectedSuccessCode) {
        Ul.l.f(file, "file");
        Ul.l.f(contentType, "contentType");
        this.url = str;
        this.file = file;
        this.contentType = contentType;
        this.formFields = linkedHashMap;
        this.expectedSuccessCode = expectedSuccessCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadRequest)) {
            return false;
        }
        UploadRequest uploadRequest = (UploadRequest) obj;
        // url and formFields use their own equals, and the other fields go through Ul.l.a. Map
        // equality ignores insertion order, so two requests whose fields are equal but ordered
        // differently are equal.
        if (!this.url.equals(uploadRequest.url) || !Ul.l.a(this.file, uploadRequest.file) || !Ul.l.a(this.contentType, uploadRequest.contentType)) {
            return false;
        }
        if (!this.formFields.equals(uploadRequest.formFields)) {
            return false;
        }
        return Ul.l.a(this.expectedSuccessCode, uploadRequest.expectedSuccessCode);
    }

    public final int hashCode() {
        // Fields are folded in the order url, file, contentType, formFields, then the hash of the
        // literal file for the fixed field name, then the success code.
        int hashCode = SessionUtils.hashString((this.file.hashCode() + (this.url.hashCode() * 31)) * 31, this.contentType);
        int i = ((this.formFields.hashCode() + hashCode) * 31 + "file".hashCode()) * 31;
        Integer num = this.expectedSuccessCode;
        // A null success code adds 0, so it hashes differently from most non-null codes.
        return i + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        String str = this.url;
        File file = this.file;
        String str2 = this.contentType;
        LinkedHashMap linkedHashMap = this.formFields;
        StringBuilder sb = new StringBuilder("UploadRequest(url=");
        sb.append(str);
        sb.append(", file=");
        sb.append(file);
        sb.append(", contentType=");
        sb.append(str2);
        sb.append(", formFields=");
        sb.append(linkedHashMap);
        // The field name is printed as fixed text, matching the constant folded into hashCode.
        sb.append(", fileFieldName=file, expectedSuccessCode=");
        sb.append(this.expectedSuccessCode);
        sb.append(")");
        return sb.toString();
    }
}
