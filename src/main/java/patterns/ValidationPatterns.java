package patterns;

import androidx.core.util.PatternsCompat;

import java.util.regex.Pattern;

/** The pattern an entered value is checked against (an e-mail address). */
public final class ValidationPatterns {
    public static final Pattern VALUE_PATTERN = PatternsCompat.EMAIL_ADDRESS;

    private ValidationPatterns() {
    }
}
