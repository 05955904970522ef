/*
 * Base for local ServiceInterface binders, passing 0 to BaseBinder; defaultFlags is a constant
 * zero.
 */
package service.binder;

import ipc.BaseBinder;

public abstract class BinderStub extends BaseBinder implements ServiceInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BinderStub() {
        super(0);
    }
}
