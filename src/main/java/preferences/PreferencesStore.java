package preferences;

/** The app's stored preferences (app.di3.DefinitionFactory 13, 14, 22, 27). */
public interface PreferencesStore {
}
