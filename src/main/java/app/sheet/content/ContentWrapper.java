/*
 * Captures arguments for one of three composables and replays them when l is invoked with a
 * composer. Each constructor fixes the variant and fills the shared slots in its own layout, which
 * l decodes with matching casts: variant 0 targets ComposeBoxLayouts.BadgedText, 1 targets G4_2.c
 * and 2 targets ListItemsKt.BoxedListItem.
 */
package app.sheet.content;

import liststyle.BoxedStyle;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import graphics.canvas.V_2;

import app.core2.ListItemsKt;

import app.account.ui.ComposeBoxLayouts;

import v0.DpPadding;

public final class ContentWrapper implements Tl.n_2 {
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    /**
     * Boolean slot used by every variant; each target receives it at a different argument
     * position.
     */
    public final boolean flag;
    public final int flags;
    public final int variant;

    /**
     * Always variant 0. The changedFlags argument is ignored, and the stored flags reaches ComposeBoxLayouts.BadgedText
     * as its last argument rather than as the changed bits.
     */
    public ContentWrapper(String text, androidx.compose.ui.Modifier modifier, PlaceholderSize size, V_2 style, String description, boolean flag, int changedFlags, int flags) {
        this.variant = 0;
        this.first = text;
        this.third = modifier;
        this.fourth = size;
        this.fifth = style;
        this.second = description;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Unlike the other branches, the changed bits come from the constant 24577 passed
                // through d_2.W, not from the stored flags.
                ComposeBoxLayouts.BadgedText((String) this.first, (androidx.compose.ui.Modifier) this.third, (PlaceholderSize) this.fourth, (V_2) this.fifth, (String) this.second, this.flag, (Composer) composerArg, androidx.compose.runtime.d_2.W(24577), this.flags);
                return El.C_2.a;
            case 1:
                ((Integer) changedArg).intValue();
                // Variants 1 and 2 set the lowest bit of the stored flags before d_2.W and pass no
                // further int argument.
                G4_2.c((androidx.compose.foundation.lazy.LazyListState) this.first, (Throwable) this.second, this.flag, (Tl.k_2) this.third, (kg.b_2) this.fourth, (Tl.a_2) this.fifth, (Composer) composerArg, androidx.compose.runtime.d_2.W(this.flags | 1));
                return El.C_2.a;
            default:
                ((Integer) changedArg).intValue();
                ListItemsKt.BoxedListItem(this.flag, (DpPadding) this.first, (Tl.o_2) this.second, (androidx.compose.ui.Modifier) this.third, (BoxedStyle) this.fourth, (composables.ComposableContent) this.fifth, (Composer) composerArg, androidx.compose.runtime.d_2.W(this.flags | 1));
                return El.C_2.a;
        }
    }

    /**
     * Variant 1 layout: state in first, error in second, callback in third, model in fourth,
     * action in fifth.
     */
    public ContentWrapper(androidx.compose.foundation.lazy.LazyListState state, Throwable error, boolean flag, Tl.k_2 callback, kg.b_2 model, Tl.a_2 action, int flags) {
        this.variant = 1;
        this.first = state;
        this.second = error;
        this.flag = flag;
        this.third = callback;
        this.fourth = model;
        this.fifth = action;
        this.flags = flags;
    }

    /**
     * Variant 2 layout: layoutValues in first, content in second, modifier in third, item in
     * fourth, lambda in fifth; l reads them back in that order after the flag.
     */
    public ContentWrapper(boolean flag, DpPadding layoutValues, Tl.o_2 content, androidx.compose.ui.Modifier modifier, BoxedStyle item, composables.ComposableContent lambda, int flags) {
        this.variant = 2;
        this.flag = flag;
        this.first = layoutValues;
        this.second = content;
        this.third = modifier;
        this.fourth = item;
        this.fifth = lambda;
        this.flags = flags;
    }
}
