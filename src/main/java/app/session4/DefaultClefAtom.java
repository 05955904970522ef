/*
 * Final ClefAtom subclass that takes its box type from the caller.
 */
package app.session4;

import mp4.BoxType;

public final class DefaultClefAtom extends ClefAtom {
    public DefaultClefAtom(BoxType boxType, int i, int i2) {
        super(boxType, i, i2);
    }
}
