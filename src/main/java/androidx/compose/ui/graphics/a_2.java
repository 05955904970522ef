package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Compose UI's graphics layer modifier under its short name: hands on to GraphicsLayerModifierKt. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.graphicsLayer(block) */
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
