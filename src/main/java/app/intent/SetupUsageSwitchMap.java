package app.intent;

import app.model.SetupUsage;

// Maps setup usage ordinals to the case numbers used by switches over SetupUsage.
public abstract class SetupUsageSwitchMap {
    public static final int[] SETUP_USAGE_CASES;

    static {
        // Case numbers start at 1, so slot 0 marks a usage with no case and switches fall to
        // default.
        int[] cases = new int[SetupUsage.values().length];
        // Each try stands alone, so a constant missing at run time leaves only its own slot at 0.
        try {
            cases[SetupUsage.OffSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SetupUsage.OnSession.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SetupUsage.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        SETUP_USAGE_CASES = cases;
    }
}
