/*
 * Captures every argument of ContentLayouts.drawItemContent except the Composer so the call can be
 * replayed later as a callback. l casts its first argument to a Composer and forwards the six
 * options, the modifier, the slot and the content unchanged.
 */
package app.ui;

import El.C_2;

import androidx.compose.runtime.Composer;

import app.core2.ContentLayouts;

public final class OptionsContent implements Tl.n_2 {
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final androidx.compose.ui.Modifier modifier;
    public final Tl.n_2 slot;
    public final composables.ComposableContent content;
    public final int changed;

    public OptionsContent(boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, boolean fifthOption, boolean sixthOption, androidx.compose.ui.Modifier modifier, Tl.n_2 slot, composables.ComposableContent content, int changed) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.modifier = modifier;
        this.slot = slot;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored changed flags before passing them through d_2.W. For
        // example, a stored value of 6 becomes 7, and a value that is already odd is unchanged.
        int changedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        ContentLayouts.drawItemContent(this.firstOption, this.secondOption, this.thirdOption, this.fourthOption, this.fifthOption, this.sixthOption, this.modifier, this.slot, this.content, composer, changedFlags);
        return C_2.a;
    }
}
