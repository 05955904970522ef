/*
 * Immutable pair of one video's range thumbnail meta and its request parameters, compared and
 * hashed by both fields.
 */
package com.fenriro.sdk.ve.thumbs;

public final class ThumbSingleVideoParams {
    public final SingleVideoRangeThumbsMeta meta;
    public final ThumbVideoRequestParams requestParams;

    public ThumbSingleVideoParams(final SingleVideoRangeThumbsMeta meta, final ThumbVideoRequestParams requestParams) {
        Ul.l.f(meta, "meta");
        Ul.l.f(requestParams, "requestParams");
        this.meta = meta;
        this.requestParams = requestParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbSingleVideoParams)) return false;

        final ThumbSingleVideoParams otherParams = (ThumbSingleVideoParams) other;
        if (!Ul.l.a(this.meta, otherParams.meta)) return false;
        // Meta is checked first, so two objects with different meta are unequal regardless of
        // their request parameters.
        return Ul.l.a(this.requestParams, otherParams.requestParams);
    }

    @Override
    public int hashCode() {
        // Hash is built from the same fields equals uses, keeping the equals and hashCode
        // contract.
        int result = meta.hashCode();
        result = 31 * result + requestParams.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThumbSingleVideoParams(meta=" + meta + ", requestParams=" + requestParams + ")";
    }
}
