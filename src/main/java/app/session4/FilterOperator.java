package app.session4;

/**
 * The comparison of an upload filter. EQUALS and NOT_EQUALS come first: the boolean filter tells
 * them by ordinal.
 */
public enum FilterOperator {
    EQUALS,
    NOT_EQUALS,
    GT,
    GTEQ,
    LT,
    LTEQ,
    BETWEEN,
    CONTAINS,
    NOT_CONTAINS
}
