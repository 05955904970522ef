package app.core2;

import org.koin.java.KoinJavaComponent;

/**
 * Koin lookup under its short name: a(type) is the instance the app's Koin graph gives for that
 * class (no qualifier, no parameters).
 */
public final class u6_2 {
    private u6_2() {
    }

    public static Object a(Class type) {
        return KoinJavaComponent.get(type, null, null);
    }
}
