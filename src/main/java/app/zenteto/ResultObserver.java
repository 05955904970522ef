/*
 * Reads each observed value as a OneShot and, when both it and the content returned by take() are
 * non-null, casts that content to OverlayState.
 */
package app.zenteto;

import androidx.lifecycle.P_2;

import app.editor.effects.OverlayState;
import app.dialog.OneShot;

public final class ResultObserver implements P_2 {

    @Override
    public final void a(Object value) {
        OneShot oneTimeEvent = (OneShot) value;
        if (oneTimeEvent != null) {
            Object content = oneTimeEvent.take();
            if (content != null) {
                OverlayState overlayState = (OverlayState) content;
            }
        }
    }
}
