/*
 * Box2 subclass that only forwards its BoxType to the superclass.
 */
package app.session4;

import mp4.BoxType;

public final class GenericBox extends Box2 {

    public GenericBox(BoxType boxType) {
        super(boxType);
    }
}
