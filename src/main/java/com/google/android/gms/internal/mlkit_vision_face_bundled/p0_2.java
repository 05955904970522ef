package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** The Link screen state of the payment sheet. */
public final class p0_2 {

    private p0_2() {
    }

    /**
     * Stand-in for the Stripe Link screen state holding a new payment-method state: the Stripe
     * Link UI is not part of this build, so the screen state passes unchanged.
     */
    public static Object b(Object screenState, Object methodState) {
        return screenState;
    }
}
