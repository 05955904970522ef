package settingsui;

/** Opens this app's page in the system settings. */
public class AppSettingsOpener {
}
