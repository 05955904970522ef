package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * The navigation host (androidx.navigation.compose NavHost) under its short name: a hosts the
 * graph that builder builds, starting at startDestination, with the given enter and exit
 * transitions (a null pop transition falls back to the plain one). The size transform has no
 * place in the served NavHost and is not used.
 */
public final class NavigationHost {
    private NavigationHost() {
    }

    public static void a(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 sizeTransform, Function1 builder, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 8) != 0 || contentAlignment == null) {
            contentAlignment = Alignment.Companion.getTopStart();
        }
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, null, enterTransition, exitTransition,
                popEnterTransition != null ? popEnterTransition : enterTransition,
                popExitTransition != null ? popExitTransition : exitTransition,
                builder, composer, 0, 0);
    }
}
