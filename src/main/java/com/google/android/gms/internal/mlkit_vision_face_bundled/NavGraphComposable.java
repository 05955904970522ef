package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * navigation-compose's NavGraphBuilder.composable under its short name. b adds a destination for
 * route with content; mask marks the defaulted parameters counted from route (bit 1 arguments,
 * bit 2 deep links; the transitions are always left to the host).
 */
public final class NavGraphComposable {

    private NavGraphComposable() {
    }

    public static void b(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function4 content, int mask) {
        // The arguments come as k4.e_2, each holding its NamedNavArgument.
        List args = new ArrayList();
        if ((mask & 2) == 0) {
            for (Object item : arguments) {
                args.add(((k4.e_2) item).argument);
            }
        }
        List links = (mask & 4) != 0 ? Collections.emptyList() : deepLinks;
        // No transitions: the navigation host's defaults apply.
        NavGraphBuilderKt.composable(builder, route, args, links, null, null, null, null, content);
    }
}
