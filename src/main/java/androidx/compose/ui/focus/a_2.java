package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Compose UI's focus modifiers under their short name: hand on to the focus modifier functions. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.focusRequester(requester) */
    public static Modifier b(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** modifier.onFocusChanged(onFocusChanged) */
    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
