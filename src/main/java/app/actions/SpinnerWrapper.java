package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core2.ComposeComponents;
import app.effects3.CompletionScreen;
import app.payment2.FormFieldKeys;
import descriptors.EffectDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable that takes a flag, two values and a modifier; kind tells which:
 * 0 ComposeComponents.RenderElement (enabled, form element, field keys), 3
 * CompletionScreen.animatedHeader (loading, content, title). It composes the function again with
 * the arguments and change flags of the pass that made it.
 */
public final class SpinnerWrapper implements Function2 {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SpinnerWrapper(boolean flag, Object first, Object second, Modifier modifier, int changed, int kind) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        int updated = androidx.compose.runtime.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                ComposeComponents.RenderElement(this.flag, (FormElement) this.first, (FormFieldKeys) this.second,
                        this.modifier, (Composer) composer, updated);
                break;
            default:
                CompletionScreen.animatedHeader(this.flag, (EffectDescriptor) this.first, (EffectDescriptor) this.second,
                        this.modifier, (Composer) composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
