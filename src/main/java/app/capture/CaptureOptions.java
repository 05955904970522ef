package app.capture;

/** The capture options, one for the app (app.di2.ModuleDefinition 20). */
public final class CaptureOptions {
}
