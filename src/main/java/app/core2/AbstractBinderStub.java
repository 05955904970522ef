/*
 * Abstract BinderStub base that also implements ActivityCountingObserver; its constructor always
 * passes 0 to the superclass.
 */
package app.core2;

import binder.BinderStub;

public abstract class AbstractBinderStub extends BinderStub implements ActivityCountingObserver {
    public static final int baseId = 0;

    protected AbstractBinderStub() {
        super(0);
    }
}
