package app.core2;

import app.multi.EffectsPreviewScope;

/** Helpers for the asynchronous values of app.dispatch7.ActionDispatcher. */
public final class PayloadKt {
    private PayloadKt() {
    }

    /** Whether the value is still loading, so that the reducer stores the not-started value instead (case 5). */
    public static boolean shouldReset(Object payload) {
        return payload instanceof EffectsPreviewScope;
    }
}
