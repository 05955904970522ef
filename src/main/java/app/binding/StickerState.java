/*
 * Base type for sticker list items, either Success or Loading, with equality decided by kind and
 * by sticker.
 */
package app.binding;

import app.common.kotlin.Intrinsics;

import app.editor.effects.Sticker;

import errors.IllegalResultException;

public abstract class StickerState {

    @Override
    public boolean equals(Object otherObject) {
        if (this instanceof Success) {
            if ((otherObject != null) && (otherObject instanceof Success)) {
                Sticker thisSticker = ((Success) this).sticker;

                Sticker otherSticker = ((Success) otherObject).sticker;

                return Intrinsics
                        .areEqual(thisSticker, otherSticker);
            }

            return false;
        }

        // A Loading item equals any other Loading. Any further subclass makes equals throw
        // IllegalResultException.
        boolean isLoading = this instanceof Loading;

        if (isLoading) {
            return (otherObject != null) && (otherObject instanceof Loading);
        }

        IllegalResultException typeNotApplied
                = new IllegalResultException(0);

        throw typeNotApplied;
    }

    @Override
    public int hashCode() {
        // Hashes by class, so all Loading instances share one hash, which agrees with their
        // equality. Success replaces this with the sticker's hash.
        Class thisClass = this.getClass();

        return thisClass.hashCode();
    }
}
