package platform;

import keyboard.InputController;

/**
 * The value of CompositionLocals.trackListLocal: the input controller the sign-up screen hides
 * after submitting (null where the sheet provides none).
 */
public interface TrackListAdapter extends InputController {
}
