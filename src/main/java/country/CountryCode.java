package country;

/** A country by its code (value); DEFAULT is the empty code (no country chosen). */
public final class CountryCode {
    public static final CountryCode DEFAULT = new CountryCode("");

    public final String value;

    public CountryCode(String value) {
        this.value = value;
    }
}
