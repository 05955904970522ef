package app.session4;

import mp4.BoxType;

/**
 * A box with an empty body.
 */
public abstract class SimpleBox extends Box {
    protected SimpleBox(BoxType header) {
        super(header);
    }
}
