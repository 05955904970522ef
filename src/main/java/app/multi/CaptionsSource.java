package app.multi;

/**
 * An asynchronous value as the reducers of app.dispatch7.ActionDispatcher receive it (not started, loading, arrived or
 * failed); EffectsPreviewUpdate is the same value under the name app.di2.ModuleDefinition uses.
 */
public interface CaptionsSource {
}
