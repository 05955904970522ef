package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The Material divider composable under its renamed name. */
public final class t5_2 {
    private static final MethodHandle DIVIDER;

    static {
        try {
            DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "Divider-oMI9zvI",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private t5_2() {
    }

    /**
     * A horizontal line: modifier, packed color, thickness and start indent in dp; defaults marks
     * the arguments left at Material's defaults (1 modifier, 2 color, 4 thickness, 8 indent).
     */
    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, color, thickness, startIndent, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
