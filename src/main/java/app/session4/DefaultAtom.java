/*
 * Concrete SimpleBox whose box type is supplied by the caller.
 */
package app.session4;

import mp4.BoxType;

public final class DefaultAtom extends SimpleBox {
    public DefaultAtom(BoxType boxType) {
        super(boxType);
    }
}
