/*
 * Abstract StubBase subclass implementing RemoteServiceInterface whose constructor always passes 0
 * to StubBase.
 */
package app.core2;

import binder.StubBase;

public abstract class BaseFlaggedTask extends StubBase implements RemoteServiceInterface {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseFlaggedTask() {
        super(0);
    }
}
