/*
 * Carries new ThumbRequestParams to the collector thread, which rebuilds its whole thumbnail plan
 * from them. Two requests are equal when their params are equal.
 */
package com.fenriro.sdk.ve.thumbs;

import java.util.Objects;

public final class SetParamsRequest extends ThumbRequest {

    public final ThumbRequestParams params;

    public SetParamsRequest(ThumbRequestParams thumbRequestParams) {
        this.params = thumbRequestParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Objects.equals makes two requests whose params are both null compare equal.
        return (other instanceof SetParamsRequest) && Objects.equals(this.params, ((SetParamsRequest) other).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestParams(params=" + this.params + ")";
    }
}
