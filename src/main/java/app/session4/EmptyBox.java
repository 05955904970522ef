/*
 * A Box2 of the given BoxType with no fields or content of its own.
 */
package app.session4;

import mp4.BoxType;

public final class EmptyBox extends Box2 {

    public EmptyBox(BoxType type) {
        super(type);
    }
}
