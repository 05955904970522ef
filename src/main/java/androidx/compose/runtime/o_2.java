package androidx.compose.runtime;

/**
 * Composer.Empty (androidx.compose.runtime.Composer.Companion.getEmpty) under its short name b:
 * the value a slot holds before anything was remembered in it.
 */
public final class o_2 {
    public static final Object b = Composer.Companion.getEmpty();

    private o_2() {
    }
}
