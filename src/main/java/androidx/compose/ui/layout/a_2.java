package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Compose UI's layout modifiers under their short name: hand on to the layout modifier functions. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.onGloballyPositioned(onPositioned): told the layout coordinates after each placement. */
    public static Modifier d(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** modifier.onSizeChanged(onSizeChanged): told the new size (IntSize) whenever the layout's size changes. */
    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
