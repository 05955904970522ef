package app.dispatch4;

import app.disposable.Disposable;

/**
 * A future completed from outside: completer receives its value or failure (null once the
 * future no longer takes one).
 */
public abstract class TrackTaskBase {
    public Disposable completer;
}
