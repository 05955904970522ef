package export;

/** The export's settings, one for the app (a Koin single); they hold no values of their own. */
public final class ExportSettings {
}
