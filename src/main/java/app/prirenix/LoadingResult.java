/*
 * Immutable result that holds a list of themes and an optional error message, with value equality
 * over both.
 */
package app.prirenix;

import app.common.kotlin.Intrinsics;

import java.util.List;

public final class LoadingResult {
    public final List<PrireNixTheme> themes;
    public final String errorMessage;

    /**
     * errorMessage comes first in the constructor, though themes is the first field, and neither
     * argument is checked.
     */
    public LoadingResult(String errorMessage, List<PrireNixTheme> themes) {
        this.themes = themes;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingResult)) {
            return false;
        }
        LoadingResult loadingResult = (LoadingResult) obj;
        if (!Intrinsics.areEqual(this.themes, loadingResult.themes)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, loadingResult.errorMessage);
    }

    public final int hashCode() {
        int hash = this.themes.hashCode() * 31;
        String message = this.errorMessage;
        // A null errorMessage adds 0, so a result without an error hashes to 31 times the themes
        // hash.
        return hash + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        return "LoadingResult(themes=" + this.themes + ", errorMessage=" + this.errorMessage + ")";
    }
}
