/*
 * Maps an operator name from filter rule text to a FilterOperator constant.
 */
package app.session4;

import java.util.Locale;

public final class FilterOperatorParser {
    /**
     * Operator names match case-insensitively, lowercased with the root locale. "gt&lt" means
     * between, and unknown names return null.
     */
    public static FilterOperator parseOperator(String operator) {
        // The root locale makes lowercasing independent of the device's default locale.
        Locale locale = Locale.ROOT;
        String lowerCase = ia.d_2.t(locale, "ROOT", operator, locale, "toLowerCase(...)");
        // Some names are aliases: eq and is both give EQUALS, and neq and isnot both give
        // NOT_EQUALS; for example "IsNot" becomes "isnot" and returns NOT_EQUALS.
        switch (lowerCase) {
            case "eq":
            case "is":
                return FilterOperator.EQUALS;
            case "neq":
            case "isnot":
                return FilterOperator.NOT_EQUALS;
            case "gt":
                return FilterOperator.GT;
            case "gteq":
                return FilterOperator.GTEQ;
            case "lt":
                return FilterOperator.LT;
            case "lteq":
                return FilterOperator.LTEQ;
            case "gt&lt":
                return FilterOperator.BETWEEN;
            default:
                return null;
        }
    }
}
