package b6;

import autocut.InternetAvailabilityChecker;

/** The app's internet availability checker: one shared instance, a. */
public final class b_2 implements InternetAvailabilityChecker {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
