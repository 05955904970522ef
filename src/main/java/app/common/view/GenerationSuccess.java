/*
 * A GenerationState carrying a track list, where equality and hash follow the list and the string
 * form goes through AppUtils.concatWithList.
 */
package app.common.view;

import Ul.l;

import java.util.List;

public final class GenerationSuccess extends GenerationState {
    public final List trackList;

    public GenerationSuccess(List trackList) {
        l.f(trackList, "trackList");
        this.trackList = trackList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a GenerationSuccessLoadMore holding the same list is never
        // equal to this.
        if (!(o instanceof GenerationSuccess)) {
            return false;
        }
        GenerationSuccess other = (GenerationSuccess) o;
        return l.a(this.trackList, other.trackList);
    }

    @Override
    public final int hashCode() {
        return this.trackList.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concatWithList("Success(trackList=", this.trackList, ")");
    }
}
