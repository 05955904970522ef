package app.editor;

/**
 * Value of EditorViewModel.effectLoadingState; MaskRenderer2 sets IDLE once a mask effect has
 * loaded.
 */
public enum EffectLoadState {
    IDLE
}
