package com.google.android.gms.internal.mlkit_vision_face_bundled;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Koin injection parameters. */
public final class f7_2 {

    private f7_2() {
    }

    /** The values as Koin definition parameters (parametersOf). */
    public static ParametersHolder b(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}
