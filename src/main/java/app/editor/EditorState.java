/*
 * Holds eleven yes-or-no flags, one for each kind of change, each set once by the constructor; as
 * the fields are public and final, callers read them directly and no flag can change after the
 * object is built.
 */
package app.editor;

/** What the user changed in the V1 editor, reported to the host when the editor closes. */
public final class EditorState {
    public final boolean hasMusicEffects;
    public final boolean hasStickerEffects;
    public final boolean hasTextEffects;
    public final boolean hasTimeEffects;
    public final boolean hasAudio;
    public final boolean hasMaskEffects;
    public final boolean hasColorEffects;
    public final boolean hasTrimChanges;
    public final boolean hasVisualEffects;
    public final boolean hasBlurEffects;
    public final boolean hasCaptions;

    /**
     * The arguments come in the same order as the fields. Since all eleven are booleans, two
     * swapped arguments still compile and silently set the wrong flags, so callers must keep this
     * exact order.
     */
    public EditorState(boolean hasMusicEffects, boolean hasStickerEffects, boolean hasTextEffects,
                       boolean hasTimeEffects, boolean hasAudio, boolean hasMaskEffects, boolean hasColorEffects,
                       boolean hasTrimChanges, boolean hasVisualEffects, boolean hasBlurEffects, boolean hasCaptions) {
        this.hasMusicEffects = hasMusicEffects;
        this.hasStickerEffects = hasStickerEffects;
        this.hasTextEffects = hasTextEffects;
        this.hasTimeEffects = hasTimeEffects;
        this.hasAudio = hasAudio;
        this.hasMaskEffects = hasMaskEffects;
        this.hasColorEffects = hasColorEffects;
        this.hasTrimChanges = hasTrimChanges;
        this.hasVisualEffects = hasVisualEffects;
        this.hasBlurEffects = hasBlurEffects;
        this.hasCaptions = hasCaptions;
    }
}
