package app.container;

import java.util.Locale;

/** What the app's screens read of the running app: its locale settings. */
public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();

    private AppContainer() {
    }

    public LocaleSettings localeSettings() {
        return LocaleSettings.INSTANCE;
    }

    /** The locale settings: current() is the locale in force now. */
    public static final class LocaleSettings {
        static final LocaleSettings INSTANCE = new LocaleSettings();

        private LocaleSettings() {
        }

        public LocaleSetting current() {
            return new LocaleSetting(Locale.getDefault());
        }
    }

    /** One locale setting. */
    public static final class LocaleSetting {
        public final Locale locale;

        public LocaleSetting(Locale locale) {
            this.locale = locale;
        }
    }
}
