/*
 * Value holding an upload URL, the form fields sent with it, and an optional expected success
 * status, with equality and a hash over all three.
 */
package app.session4;

import java.util.LinkedHashMap;

public final class S3UploadConfig {
    /**
     * LinkedHashMap keeps the form fields in insertion order, but equality between two configs
     * compares them as maps and ignores order.
     */
    public final LinkedHashMap formFields;
    public final Integer successActionStatus;
    public final String url;

    public S3UploadConfig(String str, LinkedHashMap linkedHashMap, Integer num) {
        this.url = str;
        this.formFields = linkedHashMap;
        this.successActionStatus = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof S3UploadConfig)) {
            return false;
        }
        S3UploadConfig s3UploadConfig = (S3UploadConfig) obj;
        // url and formFields are dereferenced and must be non-null; successActionStatus may be
        // null.
        return this.url.equals(s3UploadConfig.url) && this.formFields.equals(s3UploadConfig.formFields) && Ul.l.a(this.successActionStatus, s3UploadConfig.successActionStatus);
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.formFields.hashCode() + (this.url.hashCode() * 31)) * 31;
        Integer num = this.successActionStatus;
        // A null status adds 0 to the hash.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "S3UploadConfig(url=" + this.url + ", formFields=" + this.formFields + ", successActionStatus=" + this.successActionStatus + ")";
    }
}
