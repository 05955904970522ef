package app.widgets;

/** How a postal code field takes its input: any text, or a five-digit US ZIP code. */
public enum PostalCodeConfig {
    Global,
    US
}
