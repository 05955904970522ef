package patterns;

/** A pattern of an expiry date field, as held by SemanticsExtensions.patterns. */
public final class ExpiryDatePattern {
}
