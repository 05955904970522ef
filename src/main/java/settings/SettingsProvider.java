package settings;

/** The camera overlay's settings source; the overlay only keeps it. */
public interface SettingsProvider {
}
