package app.json;

/** The settings block of a JSON codec; optionEnabled turns its option on. */
public final class JsonConfigurator {

    public boolean optionEnabled;
}
