package anim;

import app.dialog.CountdownListener;

/**
 * The countdown listener as the camera overlay's timer callback implements it; a CountdownView
 * takes it as its listener.
 */
public interface AnimationListener extends CountdownListener {
}
