package app.locale;

import java.util.Locale;

/** The app's locale settings: shared.current() is a snapshot of the current default locale. */
public final class LocaleSettings {
    public static final Source shared = new Source();

    public final Locale locale;

    public LocaleSettings(Locale locale) {
        this.locale = locale;
    }

    public LocaleInfo localeInfo() {
        return new LocaleInfo(locale);
    }

    /** Gives the current settings. */
    public static final class Source {
        public LocaleSettings current() {
            return new LocaleSettings(Locale.getDefault());
        }
    }

    /** The language and country of the settings. */
    public static final class LocaleInfo {
        public final Locale locale;

        public LocaleInfo(Locale locale) {
            this.locale = locale;
        }
    }
}
