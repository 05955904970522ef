// Stand-in for the touch and gesture input of the native AR effect player (a native library, not
// part of this build): effects receive no input, so every event is dropped.
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.types.Touch;

import java.util.HashMap;

public final class InputManager {

    public void onTouchesBegan(HashMap touches) {
    }

    public void onTouchesMoved(HashMap touches) {
    }

    public void onTouchesEnded(HashMap touches) {
    }

    public void onTouchesCancelled(HashMap touches) {
    }

    public void onLongTapGesture(Touch touch) {
    }

    public void onDoubleTapGesture(Touch touch) {
    }

    public void onSwipeGesture(float dirX, float dirY) {
    }

    public void onScaleGesture(float scale) {
    }

    public void onGestureEnded(String gesture) {
    }
}
