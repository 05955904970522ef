/*
 * A GenerationState that carries a track list like GenerationSuccess but is a separate type, so
 * consumers can tell the two outcomes apart by class even when the lists match.
 */
package app.common.view;

import Ul.l;

import java.util.List;

public final class GenerationSuccessLoadMore extends GenerationState {
    public final List trackList;

    public GenerationSuccessLoadMore(List trackList) {
        l.f(trackList, "trackList");
        this.trackList = trackList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationSuccessLoadMore)) {
            return false;
        }
        GenerationSuccessLoadMore other = (GenerationSuccessLoadMore) o;
        return l.a(this.trackList, other.trackList);
    }

    @Override
    public final int hashCode() {
        // Hashes match a GenerationSuccess with an equal list, but equals still keeps the two
        // apart.
        return this.trackList.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concatWithList("SuccessLoadMore(trackList=", this.trackList, ")");
    }
}
