package app.multi;

/**
 * The state of an asynchronous value as the screen states' reducers receive it (app.di2.ModuleDefinition 1, 3, 7, 8,
 * 16-19); EffectsPreviewScope is its loading state.
 */
public interface EffectsPreviewUpdate extends CaptionsSource {
}
