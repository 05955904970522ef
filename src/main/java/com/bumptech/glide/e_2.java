package com.bumptech.glide;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable helpers under a short name (they hand on to Compose): d is Spacer; a is the Stripe
 * Link dialog's stand-in, h another Stripe composable's.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * The Link dialog of the Stripe SDK (onDismiss, its appearance): a stand-in, as the Stripe SDK
     * is not part of this build (see links.UiConfig); it draws nothing and calls nothing.
     */
    public static void a(functions.Callback onDismiss, links.UiConfig config, Composer composer, int changed) {
    }

    /**
     * A composable of the Stripe SDK (modifier, a flag, an action) under this short name: a
     * stand-in, as the Stripe SDK is not part of this build; it draws nothing and calls nothing.
     */
    public static void h(Modifier modifier, Boolean flag, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
    }

    /** Spacer(modifier): an empty element that only takes the size the modifier gives it. */
    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed & 14);
    }
}
