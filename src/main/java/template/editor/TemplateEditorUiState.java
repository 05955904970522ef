/*
 * Immutable value holding the editor timeline's loading and error flags, title, duration and
 * clip-count texts, clip durations and arrow flag. A mask constructor and a static copy build
 * instances from defaults or from an existing state, and equals and hashCode compare all seven
 * fields, so states are compared by value.
 */
package template.editor;

import app.common.kotlin.Intrinsics;
import collections.EmptyList;

import java.util.List;

/**
 * UI state of the template editor timeline region.
 */
public final class TemplateEditorUiState {
    public final boolean isLoading;
    public final boolean hasError;
    public final String name;
    public final String durationText;
    public final String countClipsText;
    public final List<Long> durations;
    public final boolean showPlay;

    /**
     * name, durationText, countClipsText and durations must not be null; the checks throw
     * otherwise.
     */
    public TemplateEditorUiState(boolean isLoading, boolean hasError, String name, String durationText, String countClipsText, List<Long> durations, boolean showPlay) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        Intrinsics.checkNotNullParameter(countClipsText, "countClipsText");
        Intrinsics.checkNotNullParameter(durations, "durations");
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.name = name;
        this.durationText = durationText;
        this.countClipsText = countClipsText;
        this.durations = durations;
        this.showPlay = showPlay;
    }

    /** Each set bit of [mask] replaces the matching argument with its default value. */
    public TemplateEditorUiState(String name, String durationText, String countClipsText, List durations, int mask) {
        // Bit 1 is read the other way round: isLoading is true only when it is clear, while
        // hasError and showPlay are always false. Mask 127 gives a state that is not loading, with
        // empty texts and no durations; mask 0 gives a loading state with the given values.
        this(
                (mask & 1) == 0,
                false,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : durationText,
                (mask & 16) != 0 ? "" : countClipsText,
                (mask & 32) != 0 ? EmptyList.INSTANCE : durations,
                false
        );
    }

    /**
     * Here a set bit keeps the receiver's value instead of the argument, and only bits 1, 2 and 64
     * are read; texts and durations always come from the receiver. For example, mask 61 keeps
     * isLoading and takes hasError and showPlay from the arguments.
     */
    public static TemplateEditorUiState copy(TemplateEditorUiState receiver, boolean isLoading, boolean hasError, boolean showPlay, int mask) {
        return new TemplateEditorUiState(
                (mask & 1) != 0 ? receiver.isLoading : isLoading,
                (mask & 2) != 0 ? receiver.hasError : hasError,
                receiver.name,
                receiver.durationText,
                receiver.countClipsText,
                receiver.durations,
                (mask & 64) != 0 ? receiver.showPlay : showPlay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateEditorUiState)) {
            return false;
        }
        final TemplateEditorUiState other = (TemplateEditorUiState) obj;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.hasError != other.hasError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationText, other.durationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countClipsText, other.countClipsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durations, other.durations)) {
            return false;
        }
        return this.showPlay == other.showPlay;
    }

    /**
     * Combines the same fields as equals with factor 31, so equal states give equal hash codes.
     */
    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.isLoading);
        h = h * 31 + Boolean.hashCode(this.hasError);
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.durationText.hashCode();
        h = h * 31 + this.countClipsText.hashCode();
        h = h * 31 + this.durations.hashCode();
        return h * 31 + Boolean.hashCode(this.showPlay);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.isLoading
                + ", error=" + this.hasError
                + ", name=" + this.name
                + ", durationText=" + this.durationText
                + ", countClipsText=" + this.countClipsText
                + ", durations=" + this.durations
                + ", showPlay=" + this.showPlay + ")";
    }

}
