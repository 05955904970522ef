package app.session4;

import mp4.BoxType;

/**
 * A box that writes a body of its own fields.
 */
public abstract class ContainerBox extends Box {
    protected ContainerBox(BoxType header) {
        super(header);
    }
}
