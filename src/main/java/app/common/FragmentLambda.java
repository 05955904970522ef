package app.common;

import app.common.owner.OwnerProducer;

/**
 * The owner producer of the music browser's view model as its sheet and categories screen name it
 * (kind 27 the sheet, 28 the categories screen).
 */
public final class FragmentLambda extends OwnerProducer {

    public FragmentLambda(Object target, int kind) {
        super(target, kind);
    }
}
