/*
 * Immutable pair of an optional media pair and optional progress text used while themes load;
 * ClippingEventHandler replaces it on each progress value and keeps the mediaPair.
 */
package ai.clipping;

import El.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingThemesState {
    public final Pair mediaPair;
    public final String progressText;

    public LoadingThemesState(Pair mediaPair, String progressText) {
        this.mediaPair = mediaPair;
        this.progressText = progressText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingThemesState)) {
            return false;
        }
        LoadingThemesState loadingThemesState = (LoadingThemesState) obj;
        // Both fields may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.mediaPair, loadingThemesState.mediaPair) || !Intrinsics.areEqual(this.progressText, loadingThemesState.progressText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Pair pair = this.mediaPair;
        int hashCode = (pair == null ? 0 : pair.hashCode()) * 31;
        String str = this.progressText;
        if (str != null) {
            i = str.hashCode();
        }
        // Null fields count as 0, so two null fields hash to 0. Otherwise the result is the pair's
        // hash times 31 plus the text's hash.
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "LoadingThemesState(mediaPair=" + this.mediaPair + ", progressText=" + this.progressText + ")";
    }
}
