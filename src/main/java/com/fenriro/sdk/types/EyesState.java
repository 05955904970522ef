/*
 * Immutable pair of flags saying whether the left and the right eye are open, set once in the
 * constructor and read back through getters or toString.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class EyesState {
    final boolean isOpenLeft;
    final  boolean isOpenRight;

    /**
     * Both flags are stored as passed, with no check between them.
     */
    public EyesState(boolean isOpenLeft, boolean isOpenRight) {
        this.isOpenLeft = isOpenLeft;
        this.isOpenRight = isOpenRight;
    }

    public boolean getIsOpenLeft() {
        return isOpenLeft;
    }

    public boolean getIsOpenRight() {
        return isOpenRight;
    }

    @Override
    public String toString() {
        return "EyesState{" +
            "isOpenLeft=" + isOpenLeft +
            ",isOpenRight=" + isOpenRight +
        "}";
    }

}
