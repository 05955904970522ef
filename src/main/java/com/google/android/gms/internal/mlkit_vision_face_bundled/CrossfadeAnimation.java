package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Compose's Crossfade (androidx.compose.animation) under its short name: a fades between the
 * content shown for the old and the new targetState. The change and default flags are the
 * caller's own and go on unchanged.
 */
public final class CrossfadeAnimation {
    private CrossfadeAnimation() {
    }

    public static void a(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
