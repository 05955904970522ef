/*
 * Describes one failed upload: an optional HTTP status, a required message and kind, a retry flag,
 * and an optional exception, body, headers and request URL. The masked constructor fills defaults
 * and delegates to the full one, which null-checks the required fields; equals, hashCode and
 * toString cover all eight fields.
 */
package app.session4;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import collections.HttpHeaders;

public final class UploadFailure extends SessionEvent {
    public final Integer responseCode;
    public final String errorMessage;
    public final FailureKind failureKind;
    public final boolean isRetryable;
    public final Throwable exception;
    public final String responseBody;
    public final Map responseHeaders;
    public final String requestUrl;

    /**
     * Bits 16, 32, 64 and 128 of i replace the exception, body, headers and URL with null, null,
     * HttpHeaders.INSTANCE and null; the first four arguments are always used. For example, i = 80
     * (16 + 64) drops th and map but keeps str2 and str3.
     */
    public UploadFailure(Integer num, String str, FailureKind failureKind, boolean z, IOException th, String str2, LinkedHashMap map, String str3, int i) {
        this(num, str, failureKind, z, (i & 16) != 0 ? null : th, (i & 32) != 0 ? null : str2, (i & 64) != 0 ? HttpHeaders.INSTANCE : map, (i & 128) != 0 ? null : str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFailure)) {
            return false;
        }
        UploadFailure uploadFailure = (UploadFailure) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls match; failureKind is
        // compared by reference.
        if (!Intrinsics.areEqual(this.responseCode, uploadFailure.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, uploadFailure.errorMessage)) {
            return false;
        }
        if (this.failureKind != uploadFailure.failureKind) {
            return false;
        }
        if (this.isRetryable != uploadFailure.isRetryable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, uploadFailure.exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseBody, uploadFailure.responseBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseHeaders, uploadFailure.responseHeaders)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestUrl, uploadFailure.requestUrl);
    }

    public final int hashCode() {
        Integer num = this.responseCode;
        // Folds each field in order with a factor of 31, a null responseCode, exception, body or
        // URL adding 0; responseHeaders is hashed directly because the constructor rejects a null
        // map.
        int iHashCode = this.failureKind.hashCode() + SessionUtils.hashString((num == null ? 0 : num.hashCode()) * 31, this.errorMessage);
        int iEncodeFlag = SessionUtils.encodeFlag(iHashCode * 31, this.isRetryable);
        Throwable th = this.exception;
        int iHashString = (iEncodeFlag + (th == null ? 0 : th.hashCode())) * 31;
        String str = this.responseBody;
        int iHashCode2 = (iHashString + (str == null ? 0 : str.hashCode())) * 31;
        int iHashCode4 = (this.responseHeaders.hashCode() + iHashCode2) * 31;
        String str2 = this.requestUrl;
        return iHashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(responseCode=");
        sb.append(this.responseCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", failureKind=");
        sb.append(this.failureKind);
        sb.append(", isRetryable=");
        sb.append(this.isRetryable);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", responseBody=");
        sb.append(this.responseBody);
        sb.append(", responseHeaders=");
        sb.append(this.responseHeaders);
        sb.append(", requestUrl=");
        // Closes the text with the URL and a right parenthesis through AppUtils.appendChar.
        return AppUtils.appendChar(sb, this.requestUrl, ')');
    }

    public UploadFailure(Integer num, String str, FailureKind failureKind, boolean z, Throwable th, String str2, Map map, String str3) {
        // Only errorMessage, failureKind and responseHeaders are null-checked; the other five
        // fields may be null.
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        Intrinsics.checkNotNullParameter(failureKind, "failureKind");
        Intrinsics.checkNotNullParameter(map, "responseHeaders");
        this.responseCode = num;
        this.errorMessage = str;
        this.failureKind = failureKind;
        this.isRetryable = z;
        this.exception = th;
        this.responseBody = str2;
        this.responseHeaders = map;
        this.requestUrl = str3;
    }
}
