/*
 * A loaded sticker row in the sticker list that wraps one non-null Sticker. Its equality, hash and
 * text form all follow that sticker.
 */
package app.binding;

import app.common.kotlin.Intrinsics;

import app.editor.effects.Sticker;

public final class Success extends StickerState {
    public final Sticker sticker;

    public Success(Sticker sticker) {
        // A null sticker is rejected here, so hashCode can call sticker.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.sticker = sticker;
    }

    @Override
    public final boolean equals(Object object) {
        Sticker otherSticker;

        if (this == object) {
            return true;
        }

        boolean isOtherInstance = object instanceof Success;

        if (!isOtherInstance) {
            return false;
        }
        otherSticker = ((Success) (object)).sticker;
        Sticker thisSticker = this.sticker;

        return Intrinsics.areEqual
                (thisSticker, otherSticker);
    }

    @Override
    public final int hashCode() {
        return this.sticker.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Success(sticker=...), using the sticker's own toString.
        StringBuilder builder = new StringBuilder("Success(sticker=");
        StringBuilder sb = builder;
        sb.append(this.sticker);
        sb.append(")");
        String s = sb.toString();

        return s;
    }
}
