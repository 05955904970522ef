package settings;

public class SettingsHolder {
}
