package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.net.Uri;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function1;

/** Artwork addresses of the music catalogue, and navigation options built by a block. */
public final class z4_2 {

    private z4_2() {
    }

    /**
     * The artwork image at url asked for at size × size pixels (the catalogue's w and h query
     * parameters); Uri.EMPTY when there is no url.
     */
    public static Uri a(int size, String url) {
        if (url == null || url.length() == 0) {
            return Uri.EMPTY;
        }
        return Uri.parse(url + "?w=" + size + "&h=" + size);
    }

    /** navOptions { block } */
    public static NavOptions b(Function1 block) {
        return NavOptionsBuilderKt.navOptions(block);
    }
}
