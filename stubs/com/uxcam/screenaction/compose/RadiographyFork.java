// Stand-in for the UXCam SDK's Compose screen-action finder (not in this tree): it would walk the
// Compose hierarchy under a tap to name the element tapped. Here no Compose element is found, so
// taps keep the screen action the view hierarchy gives.
package com.uxcam.screenaction.compose;

import kotlin.coroutines.Continuation;

public class RadiographyFork {

    public RadiographyFork() {
    }

    /** The Compose element under gesture as a screen action: none (null). */
    public Object getComposeScreenAction(Object root, Object gesture) {
        return null;
    }

    /** The suspending form of the lookup: none (null), without suspending. */
    public Object getScreenAction(Object root, Object gesture, Continuation continuation) {
        return null;
    }
}
