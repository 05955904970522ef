package colors;

/** The set of colour filters the content loader and the preview renderer use (app.di.definitions.ModuleDefinition 10, 13). */
public interface ColorFilterSet {
}
