package rendering;

/** Renders the edited video (app.di3.DefinitionFactory 13, 14, 16, 22). */
public interface VideoRenderer {
}
