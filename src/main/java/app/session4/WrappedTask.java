/*
 * ClefAtom subtype that only forwards a box type, start and length.
 */
package app.session4;

import mp4.BoxType;

public final class WrappedTask extends ClefAtom {
    public WrappedTask(BoxType boxType, int start, int length) {
        super(boxType, start, length);
    }
}
