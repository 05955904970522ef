/*
 * A deferred composable that replays StringFormatter.Render with the descriptor, navigation
 * callback, insets, modifier, option map and title resource captured at construction.
 */
package app.legal;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import descriptors.EffectDescriptor;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.core2.StringFormatter;

import java.util.Map;

public final class TitleContent implements Function2 {
    public final EffectDescriptor topBar;
    public final Callback onNavigate;
    public final PaddingValues insets;
    public final Modifier modifier;
    public final Map options;
    public final int titleRes;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TitleContent(EffectDescriptor effectDescriptor, Callback callback, PaddingValues paddingValues, Modifier modifier, Map map, int i, int i2, int i3, int i4) {
        this.topBar = effectDescriptor;
        this.onNavigate = callback;
        this.insets = paddingValues;
        this.modifier = modifier;
        this.options = map;
        this.titleRes = i;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Only changedFlags2 gets its lowest bit set and goes through W as the change word.
        // changedFlags is passed raw just before the composer, and defaultFlags last, so the three
        // ints must not be reordered.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags2 | 1);
        StringFormatter.Render(this.topBar, this.onNavigate, this.insets, this.modifier, this.options, this.titleRes, this.changedFlags, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
