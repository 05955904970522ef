package app.form;

/** Compares a form field with its previous value. */
public final class FormMatcher {
    private FormMatcher() {
    }

    /** 1 when the two values differ, 0 when they are the same. */
    public static int countMatches(String value, String previous) {
        return value.equals(previous) ? 0 : 1;
    }
}
