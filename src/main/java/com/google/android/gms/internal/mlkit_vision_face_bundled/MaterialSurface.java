/*
 * Calls Compose Material's Surface through a method handle looked up once when the class loads,
 * passing every argument on unchanged. The target is found by its mangled JVM name, since its
 * color and elevation parameters are Kotlin value classes.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material's Surface under its short name a: colors are packed Compose colors, elevation is in dp;
 * the change and default flags are Surface's own and go to it unchanged.
 */
public final class MaterialSurface {
    private static final MethodHandle SURFACE;

    static {
        try {
            // The method type must match Surface's JVM signature exactly, or the lookup throws and
            // class loading fails.
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-F-jzlyU", MethodType.methodType(void.class,
                    Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
                    Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Thrown from a static initializer, this reaches the first caller as
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    private MaterialSurface() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs these exact declared types; changing any parameter type makes the
            // call throw WrongMethodTypeException.
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
