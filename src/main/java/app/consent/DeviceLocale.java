/*
 * Captures the device's current UTC offset and a lowercase language-country tag once during
 * initialization, then serves them through getters that throw IllegalStateException before
 * initialize() has run.
 */
package app.consent;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import strings.DefinitionFactory;

public final class DeviceLocale extends Initializer {
    public long utcOffsetMinutes;
    public String localeTag;

    public DeviceLocale(EditorViewModel2 variant) {
        super(variant);
    }

    @Override
    public final boolean performInit() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit minutes = TimeUnit.MINUTES;
        // DST_OFFSET is added so summer time counts, e.g. a zone at +1 hour in DST gives 3600000 +
        // 3600000 ms, converted to 120 minutes.
        int offsetMillis = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        this.utcOffsetMinutes = minutes.convert(offsetMillis, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Builds language-country, e.g. en-us; an empty country leaves a trailing dash.
        this.localeTag = DefinitionFactory.concat(new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length()), language, "-", country);
        // Returning false tells Initializer to mark this component initialized.
        return false;
    }

    public final long getUtcOffsetMinutes() {
        requireInitialized();
        return this.utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        requireInitialized();
        return this.localeTag;
    }
}
