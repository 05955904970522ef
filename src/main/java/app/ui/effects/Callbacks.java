package app.ui.effects;

import app.ui.runtime.CallbackWrapper;

/** The callbacks of an effect: the fling handler. */
public final class Callbacks {
    public CallbackWrapper handler;
}
