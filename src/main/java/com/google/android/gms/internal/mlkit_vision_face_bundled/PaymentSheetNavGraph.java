package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import destinations.SheetRoute;

import java.util.Collections;

import kotlin.Unit;

/**
 * Registers the payment sheet's destinations on a navigation graph (androidx NavGraphBuilder),
 * each at its route, handing on to navigation-compose. The sheet's screens are not part of this
 * build, so each destination's content draws nothing.
 */
public final class PaymentSheetNavGraph {

    private PaymentSheetNavGraph() {
    }

    /** Registers destination as a dialog destination (NavGraphBuilderKt.dialog) at its route. */
    public static void b(NavGraphBuilder builder, SheetRoute destination) {
        NavGraphBuilderKt.dialog(builder, destination.getRoute(), Collections.emptyList(), Collections.emptyList(),
                new DialogProperties(), (entry, composer, changed) -> Unit.INSTANCE);
    }

    /** Registers destination as a screen destination (NavGraphBuilderKt.composable) at its route. */
    public static void c(NavGraphBuilder builder, SheetRoute destination) {
        NavGraphBuilderKt.composable(builder, destination.getRoute(), Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, (scope, entry, composer, changed) -> Unit.INSTANCE);
    }
}
