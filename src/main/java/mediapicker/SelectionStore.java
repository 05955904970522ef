package mediapicker;

/** Holds the media picker's selection (app.di3.DefinitionFactory 11). */
public final class SelectionStore {
}
