package config;

/** The content configuration: the zone id the content loader uses and whether content is restricted (app.di.definitions.ModuleDefinition 2, 10, 17, 25). */
public final class AppConfig {
    public String zoneId;
    public boolean restricted;
}
