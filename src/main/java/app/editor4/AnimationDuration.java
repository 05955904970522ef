package app.editor4;

/** The animation duration setting, one for the app (app.di2.ModuleDefinition 26). */
public final class AnimationDuration {
}
