package app.payment;

import futures.Disposable;

/** A surface output whose close future is completed through [closeCompleter]. */
public final class ClippingAnimationListener {
    public Disposable closeCompleter;
}
