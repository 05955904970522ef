package app.anim;

import app.dialog.CountdownListener;

/**
 * A listener to a recording countdown's animation: its start, ticks, end and cancel (see
 * {@link CountdownListener}).
 */
public interface AnimationCallbacks extends CountdownListener {
}
