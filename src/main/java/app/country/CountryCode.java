/*
 * Wraps a code string so that codes differing only in letter case are equal and hash alike.
 */
package app.country;

import java.util.Locale;

/** A two-letter ISO country code, kept upper case. */
public final class CountryCode {
    public final String value;

    public CountryCode(String value) {
        // Locale.ROOT keeps the case folding the same whatever the device language is; a null
        // value throws here.
        this.value = value.toUpperCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CountryCode && ((CountryCode) obj).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
