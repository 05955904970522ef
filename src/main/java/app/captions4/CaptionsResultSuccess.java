/*
 * Success outcome of a captions request carrying the API response; equality and hash follow the
 * response, while toString prints only Success.
 */
package app.captions4;

import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsResultSuccess extends CaptionsResult {
    public final CaptionsApiResponse response;

    public CaptionsResultSuccess(CaptionsApiResponse captionsApiResponse) {
        this.response = captionsApiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsResultSuccess)) {
            return false;
        }
        CaptionsResultSuccess captionsResultSuccess = (CaptionsResultSuccess) obj;
        // Intrinsics.areEqual treats two null responses as equal and otherwise defers to the
        // response's own equals.
        return Intrinsics.areEqual(this.response, captionsResultSuccess.response);
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
