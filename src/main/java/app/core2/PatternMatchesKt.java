/*
 * Tests whether the whole string, not just a part of it, matches ValidationPatterns.VALUE_PATTERN.
 */
package app.core2;

import common.NullChecks;
import patterns.ValidationPatterns;

public abstract class PatternMatchesKt {
    public static boolean matchesPattern(String value) {
        NullChecks.checkNotNullParameter(value, "value");
        return ValidationPatterns.VALUE_PATTERN.matcher(value).matches();
    }
}
